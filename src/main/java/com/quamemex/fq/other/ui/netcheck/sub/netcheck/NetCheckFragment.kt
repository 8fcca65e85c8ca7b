/*
 * One page of the network check. It gets its step from the host activity, which must implement
 * INetCheckDelegate, runs that step once on first resume and writes result, success and costTime
 * into the shared step object. Web steps load in the WebView and also leave a drawn picture in
 * webBitmap, while dns, tcp and http steps run checkStep on the IO dispatcher. Once a result
 * exists its lines are listed and the button is enabled; a click passes the step to execNext and,
 * when the delegate reports every step run, calls submit(true).
 */
package com.quamemex.fq.other.ui.netcheck.sub.netcheck

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quamemex.fq.other.R
import com.quamemex.fq.other.ui.netcheck.INetCheckDelegate
import com.welvoria.ll.git.base_logic.bean.other.NetCheckStepBean
import com.welvoria.ll.git.base_logic.ext.initSetting
import com.welvoria.ll.git.base_logic.ext.onClick
import com.welvoria.ll.git.base_logic.ext.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.TimeUnit

/** One step page: runs its step when first shown, lists the result, then "next" (or "submit" on the last page). */
class NetCheckFragment : Fragment() {
    companion object {
        fun newInstance(index: Int, count: Int) = NetCheckFragment().apply { arguments = bundleOf("index" to index, "count" to count) }
    }

    /** The web step's page, drawn once it finished loading. */
    var webBitmap: Bitmap? = null
    private val index get() = requireArguments().getInt("index")
    /**
     * Cast on every access; throws when the fragment has no activity or the activity does not
     * implement INetCheckDelegate.
     */
    private val delegate get() = activity as INetCheckDelegate
    /**
     * Stops the step from running again each time the page resumes; as a plain field it starts
     * false in every new fragment instance.
     */
    private var started = false
    private lateinit var webView: WebView
    private lateinit var tvSubmit: TextView
    private val resultAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_cmd_result) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.tvResult, item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_net_check, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val step = delegate.getData(index)
        webView = view.findViewById(R.id.webView)!!
        tvSubmit = view.findViewById(R.id.tvSubmit)!!
        view.findViewById<RecyclerView>(R.id.rvResult)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = resultAdapter
        }
        view.findViewById<TextView>(R.id.tvTitle)!!.text = step?.name
        webView.setVisible(step?.type == "web")
        // index is 0-based, so with count 4 the page at index 3 is the last and gets the submit
        // label.
        tvSubmit.text = if (index == requireArguments().getInt("count") - 1) "提交检测结果" else "下一步"
        tvSubmit.isEnabled = false
        tvSubmit.onClick {
            delegate.execNext(step, index)
            // execAll is read after execNext, so the call that records the last step can turn it
            // on and start the submit with upload.
            if (delegate.execAll) delegate.submit(true)
        }
    }

    override fun onResume() {
        super.onResume()
        if (started) return
        // With no step yet, started stays false and a later resume tries again.
        val step = delegate.getData(index) ?: return
        started = true
        // checkStep blocks on network I/O, hence Dispatchers.IO; showResult then runs on the main
        // thread and is skipped if the view was destroyed meanwhile.
        if (step.type == "web") loadWeb(step) else viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) { checkStep(step) }
            showResult(step)
        }
    }

    private fun showResult(step: NetCheckStepBean) {
        resultAdapter.setNewData(step.result?.lines())
        tvSubmit.isEnabled = true
    }

    private fun loadWeb(step: NetCheckStepBean) {
        val start = System.currentTimeMillis()
        webView.initSetting(false)
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) step.result = "页面加载失败：${error.description}"
            }

            override fun onPageFinished(view: WebView, url: String?) {
                step.costTime = System.currentTimeMillis() - start
                // Success depends on result still being null, which holds only if the step arrived
                // with no result.
                step.success = step.result == null
                if (step.success) step.result = "页面加载完成\n耗时 ${step.costTime}ms"
                // Size is the view width by the larger of the view height and the content height
                // in pixels, each at least 1 because createBitmap rejects zero; content height
                // 1500 at density 2 gives 3000 pixels.
                webBitmap = Bitmap.createBitmap(
                    view.width.coerceAtLeast(1),
                    view.height.coerceAtLeast((view.contentHeight * view.resources.displayMetrics.density).toInt()).coerceAtLeast(1),
                    Bitmap.Config.RGB_565
                ).also { view.draw(Canvas(it)) }
                showResult(step)
            }
        }
        webView.loadUrl(step.url.orEmpty())
    }
}

/** Runs a "dns", "tcp" or "http" step against its url on this machine and records the outcome in it. */
internal fun checkStep(step: NetCheckStepBean) {
    // Timing starts before any lookup or connect, so costTime covers failed steps too.
    val start = System.currentTimeMillis()
    val url = step.url.orEmpty()
    try {
        step.result = when (step.type) {
            "dns" -> (Uri.parse(url).host ?: url).let { host -> "$host → " + InetAddress.getAllByName(host).joinToString { it.hostAddress.orEmpty() } }
            "tcp" -> url.substringAfter("://").trimEnd('/').let { hostPort ->
                Socket().use { it.connect(InetSocketAddress(hostPort.substringBeforeLast(':'), hostPort.substringAfterLast(':').toInt()), 5000) }
                "连接 $hostPort 成功"
            }
            "http" -> OkHttpClient.Builder().callTimeout(10, TimeUnit.SECONDS).build().newCall(Request.Builder().url(url).build()).execute()
                .use { if (it.isSuccessful) "HTTP ${it.code}" else throw IOException("HTTP ${it.code}") }
            else -> throw IllegalArgumentException("未知的检测类型：${step.type}")
        }
        step.success = true
    } catch (e: Exception) {
        step.success = false
        // An exception without a message leaves the text null after the prefix.
        step.result = "检测失败：${e.message}"
    }
    step.costTime = System.currentTimeMillis() - start
    // result is non-null in both branches, so the time always lands on its own second line.
    step.result += "\n耗时 ${step.costTime}ms"
}
