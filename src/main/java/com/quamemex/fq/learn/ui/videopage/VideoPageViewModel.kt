/*
 * Loads the course page and doc coursewares through ApiLearn inside MViewModel's launch. loadPage
 * posts the result to livePage for the activity to observe, while getDoc hands the doc straight to
 * its callback.
 */
package com.quamemex.fq.learn.ui.videopage

import androidx.lifecycle.MutableLiveData
import com.quamemex.fq.learn.api.ApiLearn
import com.welvoria.ll.git.base_logic.MViewModel
import com.welvoria.ll.git.base_logic.api.process
import com.welvoria.ll.git.base_logic.bean.learn.VideoPageData
import com.welvoria.ll.git.base_logic.bean.learn.WatListInfo
import com.welvoria.ll.git.base_logic.showLoading
import org.kodein.di.instance

class VideoPageViewModel : MViewModel() {
    private val api: ApiLearn by instance()

    /** The opened course: info, chapters and learning record. */
    val livePage = MutableLiveData<VideoPageData>()

    fun loadPage(courseId: String?, version: String?) = launch {
        livePage.value = api.getCoursePage(courseId, version).process()
    }

    /** Fetches the file of doc [course] and hands (type, url, name) to [call]. */
    fun getDoc(course: WatListInfo, showLoading: Boolean, call: (String, String, String) -> Unit) = launch {
        if (showLoading) showLoading()
        val doc = api.getDoc(course.coursewareId).process()
        // A missing type or URL becomes an empty string, and a missing file name falls back to the
        // courseware title.
        call(doc.fileType.orEmpty(), doc.fileUrl.orEmpty(), doc.fileName ?: course.title.orEmpty())
    }
}
