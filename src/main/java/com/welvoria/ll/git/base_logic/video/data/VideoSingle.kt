package com.welvoria.ll.git.base_logic.video.data

import com.welvoria.git.lib.tree.TreeNode
import com.welvoria.ll.git.base_logic.bean.learn.VideoPageData
import com.welvoria.ll.git.base_logic.bean.learn.WatListInfo

/** What the video page plays: the loaded course, the playing courseware and where to start. */
object VideoSingle {
    var videoBean: VideoPageData? = null
    var playingInfo: WatListInfo? = null
    /** Start position in seconds, used when the page is given no seek time. */
    var seeTime: Long = 0
    /** How the player's progress bar may be dragged (see handSeekSwitch). */
    var seeProgressBarType: Int = 0

    /** The first video or audio courseware after the playing one, in the course's chapter order. */
    fun findNextVideo(): WatListInfo? {
        val all = mutableListOf<WatListInfo>()
        fun walk(nodes: List<TreeNode>?) {
            nodes?.forEach { if (it is WatListInfo) all += it else walk(it.childNodes()) }
        }
        walk(videoBean?.chapters)
        val index = playingInfo?.let { all.indexOf(it) } ?: -1
        if (index < 0) return null
        return all.drop(index + 1).firstOrNull { it.isVideo || it.isAudio }
    }
}
