package com.quamemex.fq.main.bean

/**
 * A courseware of the older player pages. typeId as in the new WatListInfo; status is the live status
 * (0 not started, 1 live, 2 ended, 3 replay); isOpenCourse 1 = open course; downStatus 3 = downloaded.
 */
data class WatListInfo(
    var coursewareId: String? = null,
    var title: String? = null,
    var index: Int = 0,
    var duration: Int = 0,
    var typeId: String? = null,
    var status: Int = 0,
    var isOpenCourse: Int = 0,
    var tryListen: Boolean = false,
    var downStatus: Int = 0,
    var questionCount: Int = 0,
    var progressPercent: Int = 0
) {
    companion object {
        @JvmStatic
        fun convertByWatListInfo(info: WatListInfo?): com.welvoria.ll.git.base_logic.bean.learn.WatListInfo? = info?.run {
            com.welvoria.ll.git.base_logic.bean.learn.WatListInfo(
                coursewareId, title, null, index, duration, typeId, status, progressPercent, isOpenCourse == 1, tryListen, downStatus
            )
        }
    }
}
