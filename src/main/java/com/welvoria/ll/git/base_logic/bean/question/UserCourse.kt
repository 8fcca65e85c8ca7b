package com.welvoria.ll.git.base_logic.bean.question

import com.welvoria.git.lib.tree.TreeNode

/** A question-bank course of the user; its versions are its child rows in the course picker. */
class UserCourse(
    val userId: Int = 0,
    val courseId: String = "",
    val courseName: String? = null,
    val learningVersion: Int = 0,
    val versions: List<QuestionVersion>? = null
) : TreeNode() {
    override fun childNodes(): List<TreeNode>? = versions
}
