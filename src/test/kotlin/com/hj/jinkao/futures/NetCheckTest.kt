/*
 * Tests NetCheckActivity, which runs four network checks, one per pager page, and then submits a
 * report. open routes to the screen and waits until the pager has four pages. runSteps walks the
 * pages in order, waits for each step's button to enable and taps it on the first three. On the
 * first page it reports the WebView load by hand once the expected URL is requested. The tests
 * check the step list and page setup, each check's result lines against the backend on this
 * machine, the stored report, and the failure popup's retry and cancel paths.
 */
package com.hj.jinkao.futures

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quamemex.fq.other.R
import com.quamemex.fq.other.ui.netcheck.NetCheckActivity
import com.quamemex.fq.other.ui.netcheck.adapter.StepsAdapter
import com.quamemex.fq.other.ui.netcheck.sub.netcheck.NetCheckFragment
import com.welvoria.ll.git.base_logic.adapter.TabPagerAdapter
import com.welvoria.ll.git.base_logic.utils.Router
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class NetCheckTest : AppTestBase() {
    private lateinit var act: NetCheckActivity
    /**
     * The web step is expected to load this page from the backend's OSS base URL.
     */
    private val webUrl get() = backend.ossBaseUrl() + "netcheck/index.html"

    private fun open() {
        Router.jumpNetCheckActivity()
        act = startedActivity()
        // The pager's count reaches 4 only after the steps have loaded.
        waitFor("steps") { act.binding.vp.adapter?.count == 4 }
    }

    private fun page(i: Int) = (act.binding.vp.adapter as TabPagerAdapter).getItem(i) as NetCheckFragment
    private fun next(i: Int) = page(i).requireView().findViewById<TextView>(R.id.tvSubmit)
    /**
     * Joins a page's result lines with newlines, so startsWith tests the first line and the regex
     * tests the end.
     */
    private fun lines(i: Int) = (page(i).requireView().findViewById<RecyclerView>(R.id.rvResult).adapter as BaseQuickAdapter<*, *>).data.joinToString("\n")

    /** Runs the steps page by page (the WebView reports the page loaded), tapping "下一步" on all but the last. */
    private fun runSteps() {
        for (i in 0 until 4) {
            waitFor("page $i") { act.binding.vp.currentItem == i && page(i).view != null }
            if (i == 0) {
                val wv = page(0).requireView().findViewById<WebView>(R.id.webView)
                waitFor("web load") { shadowOf(wv).lastLoadedUrl == webUrl }
                // onPageFinished is called by hand once the expected URL was requested, so the web
                // step can finish.
                shadowOf(wv).webViewClient.onPageFinished(wv, webUrl)
            }
            // Up to 15 s is allowed because each step makes network calls.
            waitFor("step ${i + 1}", 15000) { next(i).isEnabled }
            // The last page's button submits the report, so runSteps leaves it untapped.
            if (i < 3) tap(next(i))
        }
    }

    /**
     * Tests compare the report count before and after a submit, because the backend keeps reports
     * across tests.
     */
    private fun reports() = backend.records("netCheckReports")

    @Test
    fun stepsLoadIntoTheListAndOnePagePerStep() {
        open()
        val steps = act.binding.rvSteps.adapter as StepsAdapter
        assertEquals(listOf("web", "dns", "tcp", "http"), steps.data.map { it.type })
        val first = act.binding.rvSteps.row(0).findViewById<TextView>(R.id.tvTitle)
        assertEquals("1.网页访问", first.text)
        // The first row is selected, which marks step 1 as the current step.
        assertTrue("step 1 is current", first.isSelected)
        waitFor("pages") { (0 until 4).all { page(it).view != null } }
        assertEquals("域名解析", page(1).requireView().findViewById<TextView>(R.id.tvTitle).text)
        assertEquals("下一步", next(0).text)
        assertEquals("提交检测结果", next(3).text)
        assertFalse("nothing run yet", next(0).isEnabled)
        assertEquals(View.VISIBLE, page(0).requireView().findViewById<View>(R.id.webView).visibility)
        // The web page blocks mixed content, and only the first page shows a WebView.
        assertEquals("no http parts in https pages", WebSettings.MIXED_CONTENT_NEVER_ALLOW, page(0).requireView().findViewById<WebView>(R.id.webView).settings.mixedContentMode)
        assertEquals(View.GONE, page(1).requireView().findViewById<View>(R.id.webView).visibility)
    }

    @Test
    fun eachStepRunsItsCheckOnThisMachineAndSubmitUploadsThePageThenTheResultAndCloses() {
        open()
        runSteps()
        assertNotNull("web page kept", page(0).webBitmap)
        assertTrue(lines(0), lines(0).startsWith("页面加载完成"))
        assertTrue(lines(1), lines(1).startsWith("localhost → ") && "127.0.0.1" in lines(1))
        assertTrue(lines(2), lines(2).startsWith("连接 127.0.0.1:${backend.port()} 成功"))
        assertTrue(lines(3), lines(3).startsWith("HTTP 200"))
        (0 until 4).forEach { assertTrue(lines(it), Regex("耗时 \\d+ms$").containsMatchIn(lines(it))) }
        assertEquals(4, act.curStep)
        // After all four steps, curStep is 4 and execAll stays false until the report is
        // submitted.
        assertFalse(act.execAll)
        val before = reports().size()
        tap(next(3))
        waitFor("saved", 15000) { reports().size() > before }
        val steps = reports()[before].asJsonObject["steps"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf(true, true, true, true), steps.map { it["success"].asBoolean })
        // Only the web step carries imgUrl: an upload under the OSS base URL's upload/ path that
        // answers 200.
        val img = steps[0]["imgUrl"].asString
        assertTrue(img, img.startsWith(backend.ossBaseUrl() + "upload/"))
        assertEquals(200, (java.net.URL(img).openConnection() as java.net.HttpURLConnection).responseCode)
        assertNull(steps[1]["imgUrl"])
        assertTrue(act.execAll)
        waitFor("closed") { act.isFinishing }
        assertEquals("上报测试数据成功", toast())
    }

    @Test
    fun retryUploadsThePicturesAgainAndAfterAFailedUploadTheLogCanGoAlone() {
        val upload = Triple("file/upload", "上传服务繁忙", "只传错误日志")
        // Three rounds, each on a newly opened screen: a failed upload then retry, a failed upload
        // then cancel, and a failed save then retry.
        for ((failure, retry) in listOf(upload to true, upload to false, Triple("app/monitor/save", "保存失败", "取消上报") to true)) {
            val (api, msg, cancel) = failure
            open()
            runSteps()
            val before = reports().size()
            backend.failNext("front/resource/$api.php", msg)
            tap(next(3))
            waitFor("popup") { act.tipPop() != null }
            val pop = act.tipPop()!!
            assertEquals(listOf("上报测试数据失败", msg, cancel), listOf(pop.binding.tvTitle, pop.binding.tvContent, pop.binding.tvCancel).map { it.text.toString() })
            // Nothing is stored while the popup shows.
            assertEquals(before, reports().size())
            tap(if (retry) pop.binding.tvConfirm else pop.binding.tvCancel)
            waitFor("saved", 15000) { reports().size() > before }
            // Retrying uploads the pictures again, so imgUrl is present. Cancelling after a failed
            // upload stores the report without it.
            assertEquals("pictures sent again on 重试上报", retry, reports()[before].asJsonObject["steps"].asJsonArray[0].asJsonObject.has("imgUrl"))
            waitFor("closed") { act.isFinishing }
        }
    }
}
