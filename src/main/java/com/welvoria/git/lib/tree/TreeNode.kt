package com.welvoria.git.lib.tree

/**
 * A row of a tree shown flattened in a list: an expanded node's visible descendants follow it.
 * Subclasses (beans) give their children through [childNodes].
 */
abstract class TreeNode {
    /** Depth, 1 for top rows; children get their parent's level + 1 when shown. */
    @Transient
    var level: Int = 1
        get() = if (field < 1) 1 else field
    @Transient
    var isExpand: Boolean = false
    @Transient
    var parentNode: TreeNode? = null

    /** Whether this row is the selected one; only selectable nodes (leaves) override it with a real field. */
    open var isSelect: Boolean
        get() = false
        set(_) {}

    open fun childNodes(): List<TreeNode>? = null

    /**
     * Handles a tap on this node, which sits at [position] of the flattened [list]. A node with
     * children expands (inserting them after it) or collapses (removing every deeper row after
     * it). A leaf is selected when [selectLeaf] (the others in the list are unselected). [call]
     * gets the node, how many rows were inserted or removed (0 for a leaf), whether it is now
     * expanded, and the positions whose rows changed in place.
     */
    fun onClickNode(
        list: MutableList<in TreeNode>, position: Int, selectLeaf: Boolean,
        call: (node: TreeNode, size: Int, isExpand: Boolean, changePosArr: List<Int>) -> Unit
    ) {
        val children = childNodes()
        if (children.isNullOrEmpty()) {
            val changed = mutableListOf<Int>()
            if (selectLeaf && !isSelect) {
                list.forEachIndexed { i, n -> if (n is TreeNode && n.isSelect) { n.isSelect = false; changed += i } }
                isSelect = true
                changed += position
            }
            call(this, 0, isExpand, changed)
            return
        }
        val size: Int
        if (isExpand) {
            var end = position + 1
            while (end < list.size && (list[end] as TreeNode).level > level) end++
            size = end - position - 1
            repeat(size) { list.removeAt(position + 1) }
        } else {
            children.forEach { it.level = level + 1; it.parentNode = this; it.isExpand = false }
            list.addAll(position + 1, children)
            size = children.size
        }
        isExpand = !isExpand
        call(this, size, isExpand, listOf(position))
    }
}
