package com.welvoria.ll.git.base_logic.bean.learn

import com.welvoria.git.lib.tree.TreeNode

/**
 * A courseware. typeId "1" video, "2" doc, "3" audio, "5" live (state: 0 not started, 1 live, 2 ended, 3 replay);
 * url the play address; duration in seconds; index zero-based in its chapter; downStatus 3 = downloaded.
 */
class WatListInfo(
    val coursewareId: String? = null,
    val title: String? = null,
    val url: String? = null,
    val index: Int = 0,
    val duration: Int = 0,
    val typeId: String? = null,
    val state: Int = 0,
    var progressPercent: Int = 0,
    val isOpenCourse: Boolean = false,
    val isTryListen: Boolean = false,
    val downStatus: Int = 0,
    override var isSelect: Boolean = false
) : TreeNode() {
    val isVideo get() = typeId == "1"
    val isDoc get() = typeId == "2"
    val isAudio get() = typeId == "3"
    val isLive get() = typeId == "5"
}
