package com.welvoria.ll.git.base_logic.bean.learn

/**
 * What the video page loads in one call: the course's info, its chapters and the user's learning record;
 * resouceVO carries the play limits.
 */
data class VideoPageData(
    var courseInfo: CourseInfoData? = null,
    var chapters: List<ChapterListInfo>? = null,
    var learnRecord: LearnRecord? = null,
    var resouceVO: ResouceVO? = null
)

/** Where the user last was in a course; seeTime in seconds. */
data class LearnRecord(
    var courseId: String? = null,
    var coursewareId: String? = null,
    var version: String? = null,
    var seeTime: Long = 0
)

/** Play limits; maxSeeTime: the furthest point (s) the user may seek to, null for no limit. */
data class ResouceVO(var maxSeeTime: Long? = null)
