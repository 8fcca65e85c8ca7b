/*
 * Binds every node of the flattened course tree into one row layout: it indents the row by depth,
 * picks the title by node type, and shows an arrow only for nodes with children, turned while the
 * node is expanded.
 */
package com.quamemex.fq.question.ui.questionlib.adapter

import android.view.View
import android.view.ViewGroup
import com.quamemex.fq.question.R
import com.welvoria.git.lib.tree.TreeNode
import com.welvoria.ll.git.base_logic.bean.question.QuestionVersion
import com.welvoria.ll.git.base_logic.bean.question.UserCourse
import com.welvoria.ll.git.mvvm.extras.getRDimenPx
import com.welvoria.ll.git.mvvm.recycler.BaseViewHolder
import com.welvoria.ll.git.mvvm.recycler.QuickAdapter

/** Course picker rows: a course (arrow when it has versions, turned when expanded) and, indented, its versions. */
class QuestionLibCourseAdapter : QuickAdapter<TreeNode>(R.layout.item_course_list_expand) {
    override fun convert(holder: BaseViewHolder, item: TreeNode?, position: Int) {
        // A null item returns early, so the recycled row keeps its earlier content.
        item ?: return
        (holder.getView<View>(R.id.llContent).layoutParams as ViewGroup.MarginLayoutParams).marginStart =
            getRDimenPx(com.welvoria.ll.git.core.R.dimen.dp_15) * (item.level - 1)
        // The margin set above is one 15dp step per level beyond the first: a level-1 node gets
        // none, a level-3 node gets two. Any node type other than a course or a version shows
        // "--".
        holder.setText(R.id.tvTitle, when (item) {
            is UserCourse -> item.courseName
            is QuestionVersion -> "版本${item.version}"
            else -> "--"
        })
        // Hidden when the child list is null or empty.
        holder.setGone(R.id.ivArrow, item.childNodes().isNullOrEmpty())
        holder.getView<View>(R.id.ivArrow).rotation = if (item.isExpand) 180f else 0f
    }
}
