/*
 * Drives a course page. initView wires the toolbar, a one-tab pager around the courseware list,
 * the player's state callback and the livePage observer, then starts the load. showPage stores the
 * result in VideoSingle, builds the list rows, and opens the courseware named by the route or by
 * the learning record. clickCourse switches the top area between the player and a live card, while
 * closeDoc, back handling and the lifecycle hooks keep the player, orientation and toolbar in
 * step.
 */
package com.quamemex.fq.learn.ui.videopage

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.quamemex.fq.learn.ext.RHJPlayViewExt
import com.quamemex.fq.learn.ui.videopage.adapter.CourseListAdapter
import com.quamemex.fq.main.R
import com.quamemex.fq.main.databinding.ActivityVideoPageBinding
import com.welvoria.git.lib.tree.TreeNode
import com.welvoria.ll.git.base_logic.MActivity
import com.welvoria.ll.git.base_logic.bean.learn.ChapterListInfo
import com.welvoria.ll.git.base_logic.bean.learn.VideoPageData
import com.welvoria.ll.git.base_logic.bean.learn.WatListInfo
import com.welvoria.ll.git.base_logic.config.RConfig
import com.welvoria.ll.git.base_logic.ext.onClick
import com.welvoria.ll.git.base_logic.ext.setVisible
import com.welvoria.ll.git.base_logic.ext.toast
import com.welvoria.ll.git.base_logic.statusBarDarkFont
import com.welvoria.ll.git.base_logic.utils.Router
import com.welvoria.ll.git.base_logic.video.data.VideoSingle
import com.welvoria.ll.git.mvvm.extras.observe
import com.welvoria.ll.git.mvvm.extras.setStatusHeight
import org.kodein.di.LazyDI
import org.kodein.di.android.closestDI
import org.kodein.di.android.subDI
import org.kodein.di.instance

/** A course's page: player (or doc preview, or live card) on top, course info and the courseware list below. */
@Route(path = RConfig.FtMain.VideoPageActivity)
class VideoPageActivity : MActivity<ActivityVideoPageBinding>() {
    override val layoutId: Int = R.layout.activity_video_page
    /**
     * A child of the closest DI container with no bindings of its own, so instance() resolves
     * through the parent.
     */
    override val di: LazyDI by subDI(closestDI()) {}
    override val viewModel: VideoPageViewModel by instance()

    /**
     * These fields are set by ARouter from the route's extras; courseId and version feed loadPage.
     */
    @Autowired @JvmField var courseId: String? = null
    @Autowired @JvmField var coursewareId: String? = null
    @Autowired @JvmField var version: String? = null
    @Autowired @JvmField var courseName: String? = null
    @Autowired @JvmField var coursewareName: String? = null
    /** Start position (s) for the first playback; -1: none given, VideoSingle.seeTime is used. */
    @Autowired @JvmField var seekTime: Int = -1
    /** 0: live coursewares are not opened from this page. */
    @Autowired @JvmField var liveJumpType: Int = 0
    /** Set once the user went from here to a live; its entry then no longer reopens it. */
    var returnFromLiveEnd = false
    var isFirstPreviewDoc = true
    /** Back first leaves the player's full screen once something played. */
    var backCheckPlay = false
    /**
     * Turns true at the first STATE_PLAYING, which redraws the whole list once.
     */
    var isRenderFirst = false
    /**
     * Set on a playback error or a blank URL; it lets clickCourse reopen the courseware already
     * marked as playing.
     */
    var videoPlayErr = false
    private val courseAdapter = CourseListAdapter()

    /** The top area is the player (not a live's card). */
    fun isVideo() = !binding.clLiveInfo.isVisible

    /**
     * Casting counts as on while RHJPlayViewExt holds a TV screen.
     */
    fun isPlayOnTv() = RHJPlayViewExt.tvPlayPop != null

    override fun isTransStatusBar() = true

    override fun initView() {
        setStatusHeight(binding.status)
        binding.tvTitle.text = coursewareName ?: courseName
        binding.clLiveInfo.setVisible(false)
        binding.flDoc.setVisible(false)
        setBackIcon(false)
        binding.tool.setNavigationOnClickListener { onBackPressed() }
        val rvCourse = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = courseAdapter
        }
        binding.vpVideo.adapter = object : PagerAdapter() {
            override fun getCount() = 1
            override fun getPageTitle(position: Int) = "目录"
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int) = rvCourse.also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        binding.tabLayout.setupWithViewPager(binding.vpVideo)
        // Courseware rows open through VideoPageCourseClickAction. Other nodes expand or collapse,
        // and the callback redraws the changed rows and inserts or removes size rows right after
        // the clicked one.
        courseAdapter.setOnItemClickListener { _, _, position ->
            val node = courseAdapter.data[position]
            if (node is WatListInfo) VideoPageCourseClickAction(node, this)()
            else node.onClickNode(courseAdapter.data, position, false) { _, size, isExpand, changed ->
                changed.forEach { courseAdapter.notifyItemChanged(it) }
                if (isExpand) courseAdapter.onNotifyItemRangeInserted(position + 1, size)
                else courseAdapter.onNotifyItemRangeRemoved(position + 1, size)
            }
        }
        binding.videoView.onStateChanged = { state: Int ->
            if (state == Jzvd.STATE_PLAYING && !isRenderFirst) {
                isRenderFirst = true
                courseAdapter.notifyDataSetChanged()
            } else if (state == Jzvd.STATE_ERROR) {
                videoPlayErr = true
                toast("课件播放失败")
            }
        }
        observe(viewModel.livePage) { showPage(it) }
        viewModel.loadPage(courseId, version)
    }

    private fun showPage(data: VideoPageData) {
        VideoSingle.videoBean = data
        data.courseInfo?.let {
            binding.vcvInfo.setContent(it)
            if (binding.tvTitle.text.isNullOrEmpty()) binding.tvTitle.text = it.courseName
        }
        val rows = mutableListOf<TreeNode>()
        data.chapters?.forEach { chapter: ChapterListInfo ->
            rows += chapter
            // Each chapter gets onClickNode on the list under construction, as a click does in
            // initView, but with an empty callback, since the adapter receives the rows only
            // afterwards.
            chapter.onClickNode(rows, rows.size - 1, false) { _, _, _, _ -> }
        }
        courseAdapter.addDatas(rows, true)
        val record = data.learnRecord
        val opened = version ?: data.courseInfo?.version
        // The record counts only when it has no version or the opened one; e.g. record version 2
        // while version 3 is opened gives null.
        val recordHere = record?.takeIf { it.version == null || it.version == opened }?.coursewareId
        val target = coursewareId ?: recordHere
        // The saved position applies only to the recorded courseware: target A with a record on A
        // takes its seeTime, and anything else starts at 0.
        VideoSingle.seeTime = if (target != null && target == recordHere) record?.seeTime ?: 0 else 0
        // An id not found among the loaded coursewares opens nothing.
        rows.filterIsInstance<WatListInfo>().firstOrNull { it.coursewareId == target }?.let { VideoPageCourseClickAction(it, this)() }
        // The version tip appears only when both versions are known and different.
        if (record?.version != null && opened != null && record.version != opened) VideoPageVersionTipAction(this)()
    }

    /** Plays video/audio [course], or shows the card of a live one. */
    fun clickCourse(course: WatListInfo) {
        // A repeat click on the playing courseware does nothing, unless it failed before or the
        // live card is shown.
        if (course === VideoSingle.playingInfo && !videoPlayErr && isVideo()) return
        courseAdapter.data.forEach { it.isSelect = false }
        course.isSelect = true
        courseAdapter.notifyDataSetChanged()
        closeDoc()
        if (course.isLive) return showLive(course)
        binding.clLiveInfo.setVisible(false)
        VideoSingle.playingInfo = course
        // A blank URL releases the player and sets videoPlayErr, so clicking the same courseware
        // again retries.
        if (course.url.isNullOrBlank()) {
            Jzvd.releaseAllVideos()
            videoPlayErr = true
            toast("该课件暂无法播放")
            return
        }
        VideoPagePlayStartAction(this, JZDataSource(course.url, course.title))()
    }

    private fun showLive(course: WatListInfo) {
        Jzvd.releaseAllVideos()
        binding.clLiveInfo.setVisible(true)
        binding.tvLiveTitle.text = course.title
        // mod(6) maps any state, even a negative one, to a label; e.g. 7 gives 直播中 and -1 gives
        // 已完结.
        binding.liveState.text = listOf("未开始", "直播中", "已结束", "回放", "已结束", "已完结")[course.state.mod(6)]
        binding.tvLiveStartLearn.onClick {
            returnFromLiveEnd = true
            // State 3 opens the replay; any other state opens the live page.
            if (course.state == 3) Router.jumpLiveRePlay() else Router.jumpLivePage()
        }
    }

    /** Back arrow dark (true, over the doc) or light (over the player). */
    fun setBackIcon(dark: Boolean) {
        // mutate() gives this toolbar its own drawable, so the tint does not spread to other users
        // of the shared resource.
        binding.tool.navigationIcon = AppCompatResources.getDrawable(this, androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            ?.mutate()?.apply { setTint(if (dark) Color.BLACK else Color.WHITE) }
    }

    private fun closeDoc() {
        // Returns early when no doc is shown, so clickCourse can call it on every click.
        if (!binding.flDoc.isVisible) return
        binding.flDoc.setVisible(false)
        binding.flDocPreview.removeAllViews()
        isFirstPreviewDoc = true
        // Portrait is forced even if the doc's full-screen toggle had turned the screen to
        // landscape.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setBackIcon(false)
        statusBarDarkFont(this, false)
    }

    override fun onBackPressed() {
        when {
            // Back closes an open doc first. Next, when backCheckPlay is set and Jzvd handles the
            // press, it leaves the player's full screen. Only after that does back leave the page.
            binding.flDoc.isVisible -> closeDoc()
            backCheckPlay && Jzvd.backPress() -> Unit
            else -> super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // Jzvd's goOnPlay helpers pause the current video here and continue it in onResume.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
        // Clearing playingInfo stops a later page from taking a courseware as already playing.
        VideoSingle.playingInfo = null
    }
}
