package com.quamemex.fq.main.bean;

import com.quamemex.fq.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of a course's tree (chapters and their coursewares). A node without children is a leaf and carries its
 * courseware in bean; level 1 is the top; parentIndex is the index of the course row the tree belongs to.
 */
public class Node {
    private final String label;
    private final WatListInfo bean;
    private Node parent;
    private final List<Node> childrenList = new ArrayList<>();
    private int index;
    private int position;
    private int parentIndex;
    private boolean expand;
    private boolean select;

    public Node(String label, WatListInfo bean) {
        this.label = label;
        this.bean = bean;
    }

    /** Adds a child; its index is its place among this node's children. */
    public Node addChild(Node child) {
        child.parent = this;
        child.index = childrenList.size();
        childrenList.add(child);
        return this;
    }

    public String get_label() { return label; }

    public int get_level() { return parent == null ? 1 : parent.get_level() + 1; }

    public int get_icon() { return expand ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down; }

    public List<Node> get_childrenList() { return childrenList; }

    public boolean isLeaf() { return childrenList.isEmpty(); }

    public boolean isExpand() { return expand; }

    public void setIsExpand(boolean expand) { this.expand = expand; }

    public boolean isSelect() { return select; }

    public void setSelect(boolean select) { this.select = select; }

    public int getIndex() { return index; }

    public int getPosition() { return position; }

    public void setPosition(int position) { this.position = position; }

    public int getParentIndex() { return parentIndex; }

    public void setParentIndex(int parentIndex) { this.parentIndex = parentIndex; }

    public int questionCount() { return bean == null ? 0 : bean.getQuestionCount(); }

    public int duration() { return bean == null ? 0 : bean.getDuration(); }

    public String typeId() { return bean == null ? null : bean.getTypeId(); }

    public int status() { return bean == null ? 0 : bean.getStatus(); }

    public int isOpenCourse() { return bean == null ? 0 : bean.isOpenCourse(); }

    public boolean tryListen() { return bean != null && bean.getTryListen(); }

    public int getDownStatus() { return bean == null ? 0 : bean.getDownStatus(); }
}
