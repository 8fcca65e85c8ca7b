/*
 * Binds a mixed list for a course detail screen in a RecyclerView. Rows are a product description
 * (an optional validity-period table plus a web page), course header rows, and tree rows for
 * chapters and lessons. A header click goes to the item listener. A non-leaf node click inserts or
 * removes its children directly in the adapter's data list. A leaf click finds the header row
 * whose course index equals the node's parent index and passes that course's info and the node to
 * the node listener. While isLoadingCourse is true every click is ignored, and type 3 rows get a
 * layout but no binding in convert.
 */
package com.quamemex.fq.main.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.binaryfork.spanny.Spanny;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.quamemex.fq.main.R;
import com.quamemex.fq.main.bean.CourseInfoBean;
import com.quamemex.fq.main.bean.EntityShopDetailBean;
import com.quamemex.fq.main.bean.Node;
import com.quamemex.fq.main.ui.home.bean.DetailItemType;
import com.quamemex.fq.main.utils.WebViewUtil;
import com.quamemex.fq.main.widget.MusicPlayingIcon;
import com.welvoria.ll.git.base_logic.utils.DisplayUtil;
import com.welvoria.ll.git.base_logic.utils.ExtUtils;
import com.welvoria.ll.git.base_logic.utils.TimeUtil;
import com.welvoria.ll.git.base_logic.widget.ImageAlignSpan;

import java.util.ArrayList;
import java.util.List;

public class ClassDetailAdapter extends BaseQuickAdapter<DetailItemType, BaseViewHolder> {

    private ClassDetailAdapter.OnItemClickListener onItemClickListener;

    private OnChildNodeClickListener onNodeItemClickListener;

    /**
     * While true, header and node clicks are dropped; only setLoadingCourse changes it.
     */
    private boolean isLoadingCourse;

    /**
     * Starts at -1 and is overwritten each time a selected node is bound, so it holds the adapter
     * position of the last selected node bound, not a list of all selected ones.
     */
    private int currentPosition = -1;

    public interface OnItemClickListener {

        void onItemClick(EntityShopDetailBean.CoursesBean item, int position);
    }

    public interface OnChildNodeClickListener {
        /**
         * The CourseInfoBean comes from the type 4 row whose course index equals childItem's
         * parent index.
         */
        void OnChildNodeClick(CourseInfoBean item,Node childItem);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnNodeItemClickListener(OnChildNodeClickListener onNodeItemClickListener) {
        this.onNodeItemClickListener = onNodeItemClickListener;
    }

    public void setLoadingCourse(boolean loadingCourse) {
        isLoadingCourse = loadingCourse;
    }

    /**
     * The number returned by DetailItemType.getItemType picks the layout, so each number used by
     * the data must be registered below.
     */
    public ClassDetailAdapter(List<DetailItemType> data) {
        super(data);
        //设置不同item布局
        setMultiTypeDelegate(new MultiTypeDelegate<DetailItemType>() {
            @Override
            protected int getItemType(DetailItemType itemType) {
                return itemType.getItemType();
            }
        });

        //设置不同布局类型
        getMultiTypeDelegate()
                .registerItemType(2, R.layout.detail_web_layout)
                .registerItemType(3, R.layout.detail_course_layout)
                .registerItemType(4, R.layout.item_class_shop_adapter)
                .registerItemType(5, R.layout.tree_listview_item_new1);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailItemType item) {
        // Type 3 has no branch here, so its layout is inflated but never filled.
        if (item.getItemType() == 2) {
            // 商品详情
            boolean isShowTimeTip = item.getQuickLookData() != null && item.getQuickLookData().getSkus() != null && item.getQuickLookData().getSkus().size() > 0;

            // BaseViewHolder.setGone shows the view when the flag is true and hides it (GONE) when
            // false.
            helper.setGone(R.id.tvCourseValidTimeTag, isShowTimeTip);
            helper.setGone(R.id.llCourseValidTime, isShowTimeTip);

            if (isShowTimeTip) {
                Spanny s = new Spanny();

                // A single space carries the image span, so the icon is drawn just before the
                // course name.
                s.append(" ", new ImageAlignSpan(mContext, R.mipmap.ic_course_valid_time, -2.0F));
                s.append(item.getCourseName());
                s.append("有效期");

                helper.setText(R.id.tvCourseName, s);// 标题

                RecyclerView rvValidTime = helper.getView(R.id.rvCourseValidTime);

                // A fresh inner adapter is created on every bind, so recycled holders never keep
                // rows from another item.
                CourseQuickLookAdapter courseQuickLookAdapter = new CourseQuickLookAdapter();

                courseQuickLookAdapter.setNewData(item.getQuickLookData().getValidSkus());

                rvValidTime.setAdapter(courseQuickLookAdapter);

                TextView tvCourseValidTimeTip = helper.getView(R.id.tvCourseValidTimeTip);

                // The date is formatted with the given pattern and "--" passed as the third
                // argument.
                tvCourseValidTimeTip.setText("有效期数据统计于" + ExtUtils.formatTimeJvm(item.getQuickLookData().getDateTime(), "yyyy年M月d日HH时", "--") + "，仅供参考。后期将根据实际情况进行动态调整，具体以协议签订时有效期为准。");
            }

            WebView webView = helper.getView(R.id.item_web_view);

            // The WebView is made non-focusable and focus goes to the row itself, which keeps
            // focus off the WebView.
            webView.setFocusable(false);
            webView.getSettings().setNeedInitialFocus(false);
            helper.itemView.requestFocus();

            // 初始化WebView配置
            WebViewUtil webViewUtil = new WebViewUtil();

            // A new WebViewUtil is created and the description URL is loaded again on each bind of
            // this row.
            webViewUtil.initWebView(webView, item.getDescUrl());
        } else if (item.getItemType() == 4) {
            //单独的课程
            convertCourse(helper, item.getCourse());
        } else if (item.getItemType() == 5) {
            //子列表
            convertNode(helper, item.getNode());
        }
    }

    //制单课程item
    private void convertCourse(BaseViewHolder helper, EntityShopDetailBean.CoursesBean item) {
        helper.setText(R.id.name, item.getCourseName());
        helper.setText(R.id.type, item.getCourseTypeName());
        TextView typeTv = helper.getView(R.id.type);
        ImageView arrowImage = helper.getView(R.id.iv_arrow);
        // Course types 2, 3 and 10 have their own badge background; any other value falls to the
        // default one.
        switch (item.getCourseType()) {
            case 2:
                typeTv.setBackgroundResource(R.mipmap.yinping_bg);
                break;
            case 3:
                typeTv.setBackgroundResource(R.mipmap.zhibo_bg);
                break;
            case 10:
                typeTv.setBackgroundResource(R.mipmap.tiku_bg);
                break;
            default:
                typeTv.setBackgroundResource(R.mipmap.shiping_bg);
                break;
        }

        // Only the arrow is drawn here; isShowList is never changed by this adapter, so the click
        // listener must update it and refresh the row.
        if (item.isShowList()) {
            arrowImage.setImageResource(R.drawable.icon_arrow_up);
        } else {
            arrowImage.setImageResource(R.drawable.icon_arrow_down);
        }
        // The position is read when the click happens, not when the row was bound, so it stays
        // right after inserts or removals above.
        helper.getView(R.id.title).setOnClickListener(view -> {
            if (onItemClickListener != null && !isLoadingCourse) {
                onItemClickListener.onItemClick(item, helper.getAdapterPosition());
            }
        });
    }

    //课程子列表item
    protected void convertNode(BaseViewHolder helper, Node item) {
        TextView titleTV = helper.getView(R.id.tv_title);
        ImageView indexTV = helper.getView(R.id.tv_index);
        TextView leafIndexTV = helper.getView(R.id.tv_leaf_index);
        ConstraintLayout indexBg = helper.getView(R.id.index_bg);
        ImageView arrowImage = helper.getView(R.id.iv_arrow);
        MusicPlayingIcon musicPlay = helper.getView(R.id.music_play);
        TextView tryListenerText = helper.getView(R.id.tv_try_listener);
        TextView tvLocalText = helper.getView(R.id.tv_local);
        TextView timeTV = helper.getView(R.id.tv_time);
        LinearLayout llLiveStatus = helper.getView(R.id.ll_live_status);
        MusicPlayingIcon livePlay = helper.getView(R.id.live_play);
        TextView tvLiveStatus = helper.getView(R.id.tv_live_status);

        ConstraintLayout rlRoot = helper.getView(R.id.rl_root);

        // A positive question count takes precedence, so a node with both count and duration shows
        // the count.
        if (item.questionCount() > 0) {
            timeTV.setText(TimeUtil.getQuestionCount(item.questionCount()));
        } else {
            timeTV.setText(TimeUtil.secToTime(item.duration()));
        }

        rlRoot.setOnClickListener(v -> {
            if (isLoadingCourse) {
                return;
            }
            // A selected non-leaf at the last selected position ignores clicks. Leaves always pass
            // through, so a playing item can be clicked again.
            if (helper.getAdapterPosition() == currentPosition && item.isSelect() && !item.isLeaf()) {
                return;
            }

            // The scan skips all but type 4 rows and stops at the first course with a matching
            // index; with no match, or no listener, the click does nothing.
            if (item.isLeaf()) {
                if (onNodeItemClickListener != null) {
                    //找到对应的课程数据，返回给播放器
                    int parentIndex = item.getParentIndex();
                    for (DetailItemType itemType : getData()) {
                        if (itemType.getItemType() != 4) {
                            continue;
                        }
                        if (itemType.getCourse().getIndex() == parentIndex) {
                            onNodeItemClickListener.OnChildNodeClick(itemType.getCourse().getCourseInfoBean(),item);
                            return;
                        }
                    }
                }
            } else {
                // Non-leaf nodes never reach the node listener; they only expand or collapse.
                expandOrCollapse(item, helper.getAdapterPosition());
            }
        });

        // Live rows are marked by typeId "5". A status outside 0 to 3 leaves the label and
        // animation as a recycled row last set them.
        if (TextUtils.equals(item.typeId(), "5")) {
            llLiveStatus.setVisibility(View.VISIBLE);
            switch (item.status()) {//直播状态 0 未开始、1进行中、 2结束、 3回播
                case 0:
                    tvLiveStatus.setText("未开始");
                    tvLiveStatus.setTextColor(mContext.getResources().getColor(com.welvoria.ll.git.base_logic.R.color.text_color_CCCCCC));
                    livePlay.setVisibility(View.GONE);
                    livePlay.stop();
                    break;
                case 1:
                    tvLiveStatus.setText("直播中");
                    tvLiveStatus.setTextColor(mContext.getResources().getColor(com.welvoria.ll.git.base_logic.R.color.color_EA425A));
                    livePlay.setVisibility(View.VISIBLE);
                    livePlay.start();
                    break;
                case 2:
                    tvLiveStatus.setText("已结束");
                    tvLiveStatus.setTextColor(mContext.getResources().getColor(com.welvoria.ll.git.base_logic.R.color.text_color_CCCCCC));
                    livePlay.setVisibility(View.GONE);
                    livePlay.stop();
                    break;
                case 3:
                    tvLiveStatus.setText("回放");
                    tvLiveStatus.setTextColor(mContext.getResources().getColor(com.welvoria.ll.git.base_logic.R.color.color_FECB95));
                    livePlay.setVisibility(View.GONE);
                    livePlay.stop();
                    break;
            }
        } else {
            llLiveStatus.setVisibility(View.GONE);
        }

        // For an open course the try-listen tag is always hidden; otherwise it follows tryListen.
        if (item.isOpenCourse() == 1) {
            tryListenerText.setVisibility(View.GONE);
        } else {
            tryListenerText.setVisibility(item.tryListen() ? View.VISIBLE : View.GONE);
        }

        // The local tag needs both an open course and download status 3.
        if (item.isOpenCourse() == 1 && item.getDownStatus() == 3) {
            tvLocalText.setVisibility(View.VISIBLE);
        } else {
            tvLocalText.setVisibility(View.GONE);
        }

        // Time is shown only for leaves below level 1 with a positive duration or question count.
        // Example: a level 2 leaf with duration 0 and count 0 hides it.
        if (item.isLeaf() && item.get_level() > 1 && (item.duration() > 0 || item.questionCount() > 0)) {
            timeTV.setVisibility(View.VISIBLE);
        } else {
            timeTV.setVisibility(View.GONE);
        }

        titleTV.setText(item.get_label());

        if (!item.isLeaf()) {//当前是父节点数据
            arrowImage.setImageResource(item.get_icon());
            arrowImage.setVisibility(View.VISIBLE);
        } else {//当前是子节点数据，直接跳转播放
            arrowImage.setVisibility(View.GONE);
        }

        // This level color is overridden further down when the node is selected, so that block
        // must stay after this one.
        if (item.get_level() > 1) {
            titleTV.setTextColor(mContext.getResources().getColor(com.welvoria.ll.git.base_logic.R.color.text_color_666666));
        } else {
            titleTV.setTextColor(mContext.getResources().getColor(com.welvoria.ll.git.base_logic.R.color.text_color_333333));
        }

        // Level 1 rows number by position and deeper rows by index, both shifted by one so
        // numbering starts at 1.
        if (item.get_level() == 1) {
            leafIndexTV.setText(String.valueOf(item.getPosition() + 1));
        } else {
            leafIndexTV.setText(String.valueOf(item.getIndex() + 1));
        }

        leafIndexTV.setVisibility(item.isLeaf() ? View.VISIBLE : View.GONE);

        // Both branches give the same outcome: the index icon is hidden for every leaf and shown
        // for every non-leaf.
        if (item.get_level() == 1 && item.isLeaf()) {//父节点下面直接是子节点数据
            indexTV.setVisibility(View.GONE);
        } else {
            if (item.isLeaf()) {
                indexTV.setVisibility(View.GONE);
            } else {
                indexTV.setVisibility(View.VISIBLE);
            }
        }

        // 按层级缩进
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning the current constraints on each bind recomputes the margin for a recycled row
        // instead of stacking it.
        constraintSet.clone(rlRoot);
        // Indent is 10dp plus 10dp per level. Example: level 2 gives 10 + 20 = 30dp.
        constraintSet.setMargin(indexBg.getId(), ConstraintSet.START, DisplayUtil.dp2px(10) + DisplayUtil.dp2px(10) * item.get_level());
        constraintSet.applyTo(rlRoot);

        if (item.isSelect()) {
            titleTV.setTextColor(mContext.getResources().getColor(com.welvoria.ll.git.base_logic.R.color.color_EA425A));
            // This holds the position at bind time, which the click guard in the listener above
            // reads.
            currentPosition = helper.getAdapterPosition();
            musicPlay.setVisibility(View.VISIBLE);
            musicPlay.start();
        } else {
            musicPlay.stop();
            musicPlay.setVisibility(View.GONE);
        }
    }

    /**
     * 展开收缩功能实现
     */
    private void expandOrCollapse(Node item, int position) {

        // getAdapterPosition() returns NO_POSITION while the holder is not bound to a position.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        // The flag is flipped before children change, and isExpand keeps the old value to pick
        // collapse or expand.
        if (item != null && !item.isLeaf()) {
            boolean isExpand = item.isExpand();
            item.setIsExpand(!isExpand);

            List<Node> childNodes = item.get_childrenList();
            // With no children only the flag flips and the row is refreshed for the new arrow
            // icon.
            if (childNodes != null && childNodes.size() > 0) {
                if (isExpand) {//需要折叠
                    closeNode(position, childNodes);
                } else {//需要展开
                    openNode(item, position, childNodes);
                }
            }
            //这里只刷新需要被展开或收缩的节点
            notifyItemChanged(position);
        }
    }

    /**
     * 子节点数据展开实现
     */
    private void openNode(Node item, int position, List<Node> childNodes) {
        List<DetailItemType> addList = new ArrayList<>();
        for (Node childNode : childNodes) {
            // Each child inherits the clicked node's parent index, not its own index, so leaves at
            // any depth still point at the course header row.
            childNode.setParentIndex(item.getParentIndex());
            DetailItemType itemType = new DetailItemType(5);
            itemType.setNode(childNode);
            addList.add(itemType);
        }
        // Children go right after the clicked row. Only direct children are added, since
        // collapsing always clears nested expand flags first.
        if (position < getData().size()) {
            addData(position + 1, addList);
        }
    }

    /**
     * 关闭子节点数据
     */
    private void closeNode(int position, List<Node> childNodes) {
        // Each pass removes the row at position + 1, which is always the next direct child once
        // its own descendants are gone. Example: parent at 3, child A expanded with a1 and a2,
        // then child B; rows 4 A, 5 a1, 6 a2, 7 B. Pass 0 collapses A at 4, removing row 5 twice,
        // then removes A. Pass 1 removes B, now at 4.
        for (int i = 0; i < childNodes.size(); i++) {
            Node node = childNodes.get(i);
            if (node.isExpand()) {//关闭的节点是父节点，这点需要对他进行合并
                collapse(node, position + 1);
            }
            // The bound check keeps a child count larger than the remaining rows from removing
            // past the end.
            if ((position + 1) < getData().size()) {
                remove(position + 1);
            }
        }
    }

    /**
     * 合并所有父节点的子节点
     */
    private void collapse(Node item, int position) {
        // Descendant rows sit directly under the node's row at position. Each nested expanded
        // child is collapsed first using its own row position + 1, then the row after position is
        // removed once per child.
        item.setIsExpand(false);
        List<Node> childNodes = item.get_childrenList();
        if (childNodes != null && childNodes.size() > 0) {
            for (int i = 0, size = childNodes.size(); i < size; i++) {
                Node node = childNodes.get(i);
                if (node.isExpand()) {
                    collapse(node, position + 1);
                }
                if ((position + 1) < getData().size()) {
                    remove(position + 1);
                }
            }
        }
    }
}
