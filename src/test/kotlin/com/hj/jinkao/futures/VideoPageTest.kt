/*
 * Drives VideoPageActivity for course v201 against the stub backend and the replacement Aliyun
 * player, checking the course list, what plays and from where, subtitles, the document preview and
 * the version prompt. open() logs in, jumps through Router and waits until the list has rows;
 * those rows mix ChapterListInfo chapters and WatListInfo courseware. Playback is read from
 * AliPlayer.last, the newest player, which @Before clears, and from the Jzvd view's state.
 */
package com.hj.jinkao.futures

import android.content.pm.ActivityInfo
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.aliyun.player.AliPlayer
import com.quamemex.fq.learn.ui.videopage.VideoPageActivity
import com.quamemex.fq.learn.ui.videopage.adapter.CourseListAdapter
import com.quamemex.fq.main.R
import com.welvoria.ll.git.base_logic.bean.learn.ChapterListInfo
import com.welvoria.ll.git.base_logic.bean.learn.WatListInfo
import com.welvoria.ll.git.base_logic.utils.Router
import com.welvoria.ll.git.base_logic.video.data.VideoSingle
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A tall screen lets the rows of these short lists get view holders without scrolling, which row()
 * needs.
 */
@Config(qualifiers = "w360dp-h1600dp")
class VideoPageTest : AppTestBase() {
    private lateinit var act: VideoPageActivity
    private val rv get() = act.binding.vpVideo.getChildAt(0) as RecyclerView
    private val rows get() = (rv.adapter as CourseListAdapter).data
    private val player get() = act.binding.videoView

    /**
     * The Jzvd flag keeps its mobile-network tip from interrupting playback. Clearing
     * AliPlayer.last means each test sees only players it created. Releasing afterwards stops
     * playback between tests.
     */
    @Before fun onWifi() { Jzvd.WIFI_TIP_DIALOG_SHOWED = true; AliPlayer.last = null }
    @After fun stop() = Jzvd.releaseAllVideos()

    private fun open(version: String? = null, seekTime: Int? = null) {
        login()
        Router.jumpVideoPage("v201", version = version, seekTime = seekTime)
        act = startedActivity()
        waitFor("course") { rows.isNotEmpty() }
        // The extra 300 ms lets the list lay out after the first rows arrive.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
    }

    private fun row(id: String): View {
        // Idles first so adapter changes from a preceding tap are bound; the !! throws if the id
        // is not in the list or its row has no holder.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        return rv.findViewHolderForAdapterPosition(rows.indexOfFirst { (it as? WatListInfo)?.coursewareId == id })!!.itemView
    }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun media(name: String) = backend.ossBaseUrl() + "media/" + name

    /**
     * Needs both the player's source and Jzvd STATE_PLAYING, then allows a one-second window
     * because the player may already have advanced: fromMs 120000 accepts 120000 to 120999.
     */
    private fun waitPlaying(name: String, fromMs: Long) {
        waitFor("playing $name") { AliPlayer.last?.uri == media(name) && player.state == Jzvd.STATE_PLAYING }
        assertTrue("starts at $fromMs ms", AliPlayer.last!!.position in fromMs until fromMs + 1000)
        // The playing courseware id is the file name without its extension, so "w1-1.mp4" gives
        // "w1-1".
        assertEquals(name.substringBefore('.'), VideoSingle.playingInfo?.coursewareId)
    }

    @Test
    fun pageShowsCourseAndListAndPlaysTheRecordsCourseware() {
        open()
        val info = act.binding.vcvInfo
        assertEquals("期货从业资格精讲班", info.text(R.id.tv_title2))
        assertEquals("系统讲解期货基础知识", info.text(R.id.tv_desc))
        assertTrue(info.text(R.id.tvValidTime).startsWith("课程有效期至：20"))
        // The list is flat: a chapter contributes its chapterId and courseware its coursewareId,
        // and any other row type would fail the cast.
        assertEquals(listOf("ch1-1", "w1-1", "w1-2", "w1-3"), rows.map { (it as? ChapterListInfo)?.chapterId ?: (it as WatListInfo).coursewareId })
        // Without a version or seekTime, the page resumes the courseware from the watch record,
        // here w1-1 at 120 s.
        waitPlaying("w1-1.mp4", 120_000)
        val video = row("w1-1")
        assertEquals("1", video.text(R.id.tvIndex))
        assertEquals("1.1 期货的起源", video.text(R.id.tvTitle))
        assertEquals("09:00", video.text(R.id.tvTime))
        assertEquals("试听", video.text(R.id.tvStatus))
        assertEquals("【已播20%】", video.text(R.id.tvPlayProgress))
        assertTrue("playing one marked", video.shown(R.id.musicPlay))
        val doc = row("w1-2")
        // A document row shows neither the playing mark, the time wrapper nor any progress text.
        assertFalse(doc.shown(R.id.musicPlay) || doc.shown(R.id.llTimeWrapper) || doc.shown(R.id.tvPlayProgress))
        val chapter = rv.findViewHolderForAdapterPosition(0)!!.itemView
        // An expanded chapter's arrow sits at 180°. Tapping the chapter collapses it, leaving only
        // the chapter row, and turns the arrow back to 0.
        assertEquals(180f, chapter.findViewById<View>(R.id.ivArrow).rotation)
        tap(chapter)
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(1, rows.size)
        assertEquals(0f, rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivArrow).rotation)
    }

    @Test
    fun tappedVideoAndAudioPlayWithSubtitlesAndTheSeekTimeOnce() {
        // Asking for version 2 brings up a version tip. Cancelling keeps version 2, and no player
        // exists until a row is tapped.
        open("2", seekTime = 30)
        tap(act.tipPop()!!.binding.tvCancel)
        assertNull(AliPlayer.last)
        tap(row("w2-1"))
        // The seekTime of 30 s applies to the first tapped video only: w2-1 starts at 30 000 ms,
        // and w2-2 afterwards starts at 0.
        waitPlaying("w2-1.mp4", 30_000)
        // The subtitle file the page writes is the player's only external subtitle. It holds this
        // section's title and a line naming the next section.
        assertEquals(listOf(player.subTitleFile.absolutePath), AliPlayer.last!!.extSubtitles)
        val srt = player.subTitleFile.readText()
        assertTrue(srt, "1.1 期货的起源" in srt && "下一节：1.2 期货交易流程" in srt)
        assertFalse(player.isMusic)
        tap(row("w2-2"))
        waitPlaying("w2-2.mp3", 0)
        assertTrue(player.isMusic)
        assertTrue(row("w2-2").shown(R.id.musicPlay))
        assertFalse(row("w2-1").shown(R.id.musicPlay))
        assertEquals("【已播完】", row("w2-4").text(R.id.tvPlayProgress))
        assertEquals("回放", row("w2-4").text(R.id.tvLiveStatus))
        // Tapping this replay row must neither replace the audio source nor stop it.
        tap(row("w2-4"))
        assertEquals("a live is not opened from here (liveJumpType 0)", media("w2-2.mp3"), AliPlayer.last!!.uri)
        assertTrue(AliPlayer.last!!.isPlaying)
    }

    @Test
    fun docCoursewareOpensItsPreviewAndBackClosesIt() {
        open()
        waitPlaying("w1-1.mp4", 120_000)
        // Tapping a document row while video plays shows flDoc, a WebView loading the document's
        // HTML from the OSS base URL, and a page tip naming the edition.
        tap(row("w1-2"))
        val b = act.binding
        waitFor("doc") { b.flDoc.visibility == View.VISIBLE }
        assertEquals(backend.ossBaseUrl() + "docs/w1-2.html", shadowOf(b.flDocPreview.getChildAt(0) as WebView).lastLoadedUrl)
        assertEquals("课程讲义（第1版）", b.tvPageTip.text)
        assertFalse(act.isFirstPreviewDoc)
        tap(b.tvFullScreen)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, act.requestedOrientation)
        // Back with a document open closes the preview and restores portrait instead of finishing,
        // and isFirstPreviewDoc returns to true.
        act.onBackPressed()
        assertEquals(View.GONE, b.flDoc.visibility)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, act.requestedOrientation)
        assertTrue(act.isFirstPreviewDoc)
        assertFalse(act.isFinishing)
    }

    @Test
    fun versionTipSwitchReloadsAtTheRecordsVersion() {
        open("2")
        val tip = act.tipPop()!!
        assertEquals("课程版本提示", tip.binding.tvTitle.text)
        assertEquals("不切换", tip.binding.tvCancel.text)
        assertEquals("切换", tip.binding.tvConfirm.text)
        assertTrue(rows.any { (it as? WatListInfo)?.coursewareId == "w2-1" })
        // Confirming reloads the list at the record's version 1, which plays w1-1 from 120 s
        // again, and the tip does not return after the reload.
        tap(tip.binding.tvConfirm)
        waitFor("version 1") { rows.any { (it as? WatListInfo)?.coursewareId == "w1-1" } }
        assertEquals("1", act.version)
        waitPlaying("w1-1.mp4", 120_000)
        assertNull("no second tip", act.tipPop())
    }

    @Test
    fun coursewareWithoutAFileIsNotPlayed() {
        open()
        waitPlaying("w1-1.mp4", 120_000)
        // w1-3 has no playable file: a toast, videoPlayErr set, the earlier player paused and Jzvd
        // back to STATE_NORMAL.
        tap(row("w1-3"))
        assertEquals("该课件暂无法播放", toast())
        assertTrue(act.videoPlayErr)
        assertFalse(AliPlayer.last!!.isPlaying)
        assertEquals(Jzvd.STATE_NORMAL, player.state)
    }
}
