/*
 * Handles a tap on a course entry: items the page cannot play only fetch a document preview (and
 * only on the first preview), while playable items go to clickCourse.
 */
package com.quamemex.fq.learn.ui.videopage

import com.welvoria.ll.git.base_logic.bean.learn.WatListInfo

internal class VideoPageCourseClickAction(
    private val course: WatListInfo, private val activity: VideoPageActivity
) : () -> Unit {
    override fun invoke() {
        if ((!course.isVideo && !(activity.isVideo() && course.isAudio)) && (!course.isLive || activity.returnFromLiveEnd)) {
            if (course.isDoc && activity.isFirstPreviewDoc) {
                activity.viewModel.getDoc(course, false, VideoPageDocPreviewAction(activity))
            }
        } else if (!course.isLive || activity.liveJumpType != 0) {
            activity.clickCourse(course)
        }
    }
}
