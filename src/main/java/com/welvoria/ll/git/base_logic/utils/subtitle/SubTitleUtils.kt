package com.welvoria.ll.git.base_logic.utils.subtitle

/** SRT subtitles of a courseware: its title at the start, the next one's title in the last seconds. */
object SubTitleUtils {
    private const val SHOW_SEC = 5L

    /** Lines of an SRT file; [duration] in seconds. */
    @JvmStatic
    fun getTitleList(duration: Number?, title: String?, nextTitle: String?): List<String> {
        val dur = duration?.toLong() ?: 0L
        val lines = mutableListOf<String>()
        var index = 0
        fun add(from: Long, to: Long, text: String) {
            lines += listOf("${++index}", "${srtTime(from)} --> ${srtTime(to)}", text, "")
        }
        if (!title.isNullOrBlank()) add(0, if (dur in 1 until SHOW_SEC) dur else SHOW_SEC, title)
        if (!nextTitle.isNullOrBlank() && dur > SHOW_SEC * 2) add(dur - SHOW_SEC, dur, "下一节：$nextTitle")
        return lines
    }

    private fun srtTime(sec: Long) = "%02d:%02d:%02d,000".format(sec / 3600, sec % 3600 / 60, sec % 60)
}
