/*
 * Binds a tree of course nodes, chapters and lessons, into one flat list. Chapter nodes get their
 * own expandable layout. Lesson nodes show their index, a trial or local badge, duration, play
 * progress, live status and a playing animation. Two settings, isVideoPop and needSetSelect,
 * change the colors and the selection state for every row. The list is fully rebound only when
 * isVideoPop actually changes.
 */
package com.quamemex.fq.learn.ui.videopage.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.quamemex.fq.main.R
import com.quamemex.fq.main.widget.MusicPlayingIcon
import com.welvoria.git.lib.tree.TreeNode
import com.welvoria.ll.git.base_logic.bean.learn.ChapterListInfo
import com.welvoria.ll.git.base_logic.bean.learn.WatListInfo
import com.welvoria.ll.git.base_logic.ext.rotate
import com.welvoria.ll.git.base_logic.ext.setVisible
import com.welvoria.ll.git.base_logic.utils.TimeUtil
import com.welvoria.ll.git.mvvm.extras.getRColor
import com.welvoria.ll.git.mvvm.extras.getRDimenPx
import com.welvoria.ll.git.mvvm.recycler.BaseViewHolder
import com.welvoria.ll.git.mvvm.recycler.QuickAdapter
import com.ruffian.library.widget.RTextView
import com.welvoria.ll.git.base_logic.R as LogicR
import com.welvoria.ll.git.core.R as CoreR

class CourseListAdapter : QuickAdapter<TreeNode>(R.layout.item_course_list) {

    /**
     * When non-null this overrides each lesson's own isOpenCourse flag.
     */
    var isOpenCourse: Boolean? = null
    private var isVideoPop = false
    /**
     * Looked up with state modulo the size of 6, so for example state 7 maps to index 1, "直播中".
     */
    private val liveStatusArr by lazy {
        //直播状态（下标即 state）：0未开始 1直播中 2已结束 3回放 4已结束 5已完结
        arrayListOf(
            LiveStatusBean("未开始", false, true),
            LiveStatusBean("直播中", true, false),
            LiveStatusBean("已结束", false, true),
            LiveStatusBean("回放", false, false),
            LiveStatusBean("已结束", false, true),
            LiveStatusBean("已完结", false, true),
        )
    }

    /**
     * selected drives the label's selected state and unable disables it.
     */
    inner class LiveStatusBean(val tip: String, val selected: Boolean, val unable: Boolean)

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item is ChapterListInfo) R.layout.item_course_list_expand else super.getItemViewType(position)
    }

    /**
     * When false, no title is ever shown as selected.
     */
    var needSetSelect: Boolean = true

    fun setVideoPop(videoPop: Boolean) {
        if (this.isVideoPop == videoPop) return
        this.isVideoPop = videoPop
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: TreeNode?, position: Int) {
        // Rows whose view type equals item_course_list get the 666666 title color and all others
        // the 333333 color, unless the video popup palette is active.
        val isChapterItem = getItemViewType(position) == R.layout.item_course_list
        holder.getView<RTextView>(R.id.tvTitle).helper.setTextColorNormal(
            getRColor(
                if (isVideoPop) LogicR.color.color_e0f else if (isChapterItem) LogicR.color.text_color_666666 else LogicR.color.text_color_333333,
                context
            )
        )
        holder.setBackgroundResource(
            R.id.vLine,
            if (isVideoPop) LogicR.color.color_12f else LogicR.color.color_split_F1F1F1
        )
        item?.run {
            val lp = holder.getView<View>(R.id.llContent).layoutParams
            (lp as ViewGroup.MarginLayoutParams).marginStart = getRDimenPx(CoreR.dimen.dp_5) * (level - 1)
            if (this is ChapterListInfo) {
                holder.setText(R.id.tvTitle, chapterName.toString())
                val ivArrow = holder.getView<ImageView>(R.id.ivArrow)
                // The arrow is rotated only when its current angle disagrees with the expand
                // state, so rebinding leaves a correct arrow alone.
                if (isExpand) {
                    if (ivArrow.rotation <= 0f) ivArrow.rotate(180f)
                } else {
                    if (ivArrow.rotation > 0f) ivArrow.rotate(0f)
                }
            } else if (this is WatListInfo) {
                // index is zero-based, so the first lesson shows "1".
                holder.setText(R.id.tvIndex, (index + 1).toString())
                holder.setTextColorRes(
                    R.id.tvIndex,
                    if (isVideoPop) LogicR.color.color_47f else LogicR.color.text_color_CCCCCC
                )
                holder.setText(R.id.tvTitle, title.toString())

                // "试听" (trial) appears only for non-open courses marked isTryListen, and "本地"
                // (local) only for open courses whose downStatus is 3.
                val isOpenCourse = (this@CourseListAdapter.isOpenCourse ?: this.isOpenCourse)
                val isTryCourse = !isOpenCourse && this.isTryListen
                val isLocal = isOpenCourse && this.downStatus == 3
                holder.getView<TextView>(R.id.tvStatus).run {
                    var isVisible = isTryCourse || isLocal
                    if (isVisible) {
                        text = if (isTryCourse) "试听" else "本地"
                        this.isSelected = isTryCourse
                    }
                    this.setVisible(isVisible)
                }
                holder.setText(R.id.tvTime, TimeUtil.secToTime(duration))
                // Progress shows for lessons of any typeId other than "2" that have a duration, or
                // for live replays (state 3). It needs positive progress: 42 shows 【已播42%】, while
                // 100 or more shows 【已播完】.
                if (
                    ((typeId != "2" && duration > 0) && progressPercent > 0) ||
                    ((isLive) && state == 3 && progressPercent > 0)
                ) {
                    holder.getView<TextView>(R.id.tvPlayProgress).run {
                        this.setVisible(true)
                        text = if (progressPercent >= 100) "【已播完】"
                        else "【已播${progressPercent}%】"
                    }
                } else {
                    holder.getView<TextView>(R.id.tvPlayProgress).setVisible(false)
                }
                holder.setGone(R.id.llTimeWrapper, isDoc)
                val musicPlay = holder.getView<MusicPlayingIcon>(R.id.musicPlay)
                // The status label's visibility depends on typeId "5", but its text is filled only
                // when isLive is set.
                val isLiveStatus = typeId == "5"
                holder.setGone(R.id.tvLiveStatus, !isLiveStatus)
                // A live lesson animates only while live (state 1); any other lesson animates when
                // selected, unless it is a document.
                val isPlaying = if (isLive) {
                    val arrInfo = liveStatusArr[state.rem(liveStatusArr.size)]
                    holder.getView<TextView>(R.id.tvLiveStatus).run {
                        text = arrInfo.tip
                        isSelected = arrInfo.selected
                        isEnabled = !arrInfo.unable
                    }
                    state == 1
                } else {
                    isSelect && !this.isDoc
                }
                musicPlay.setVisible(isPlaying)
                if (isPlaying) musicPlay.start() else musicPlay.stop()
                holder.getView<TextView>(R.id.tvTitle).isSelected = if (needSetSelect) isSelect else false
            }
        }
    }
}
