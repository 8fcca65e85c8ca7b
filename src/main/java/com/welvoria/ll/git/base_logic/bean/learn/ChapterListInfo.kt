package com.welvoria.ll.git.base_logic.bean.learn

import com.welvoria.git.lib.tree.TreeNode

/** A chapter of a course; its coursewares are its child rows. */
class ChapterListInfo(
    var chapterId: String? = null,
    var chapterName: String? = null,
    var coursewares: List<WatListInfo>? = null
) : TreeNode() {
    override fun childNodes(): List<TreeNode>? = coursewares
}
