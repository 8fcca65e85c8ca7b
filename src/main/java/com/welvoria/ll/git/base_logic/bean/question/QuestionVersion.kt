package com.welvoria.ll.git.base_logic.bean.question

import com.welvoria.git.lib.tree.TreeNode

/** One version of a question-bank course (a leaf of the course picker). */
class QuestionVersion(val courseId: String = "", val courseName: String? = null, val version: Int = 0) : TreeNode()
