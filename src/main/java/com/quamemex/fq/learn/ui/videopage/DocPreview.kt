/*
 * Previews a courseware doc inside a FrameLayout. previewDoc resets the container and the
 * full-screen toggle, then adds a WebView for non-pdf types. For a pdf, it downloads the file into
 * the cache on the IO dispatcher, using the activity's lifecycle scope, and passes a PdfRenderer
 * to showPdf. showPdf lists one rendered page per row and keeps the tip at
 * first-visible-page/count.
 */
package com.quamemex.fq.learn.ui.videopage

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvoria.ll.git.base_logic.ext.initSetting
import com.welvoria.ll.git.base_logic.ext.onClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Shows a doc courseware in [container]: a pdf is downloaded and its pages listed (tip "page/pages"),
 * anything else is opened in a WebView (tip: the file name). [fullScreen] turns the screen to landscape and back.
 */
fun previewDoc(container: FrameLayout, fileType: String, fileUrl: String, fileName: String, tip: TextView, fullScreen: TextView) {
    // Clears any earlier preview, so a call for another courseware replaces the view instead of
    // stacking it.
    container.removeAllViews()
    tip.text = fileName
    fullScreen.text = "全屏"
    // The toggle reads the activity's requested orientation rather than a stored flag: landscape
    // goes back to portrait with the label 全屏, and anything else goes to landscape.
    fullScreen.onClick {
        val act = container.context as? Activity ?: return@onClick
        val land = act.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        act.requestedOrientation = if (land) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        fullScreen.text = if (land) "全屏" else "退出全屏"
    }
    // The check ignores case, so "PDF" also takes the pdf path.
    if (!fileType.equals("pdf", true)) {
        container.addView(WebView(container.context).apply { initSetting(); loadUrl(fileUrl) })
        return
    }
    // Without a LifecycleOwner context nothing is loaded, and the tip keeps the file name.
    val scope = (container.context as? LifecycleOwner)?.lifecycleScope ?: return
    scope.launch {
        try {
            val file = withContext(Dispatchers.IO) {
                // The cache name comes from the URL's hash, so opening the same URL again rewrites
                // the same file.
                File(container.context.cacheDir, "doc_" + fileUrl.hashCode() + ".pdf").also { f ->
                    OkHttpClient().newCall(Request.Builder().url(fileUrl).build()).execute().use { r ->
                        if (!r.isSuccessful) throw IllegalStateException("HTTP ${r.code}")
                        f.writeBytes(r.body!!.bytes())
                    }
                }
            }
            showPdf(container, PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)), tip)
        } catch (e: Throwable) {
            // Any failure, including a response outside 2xx, puts its message in the tip and
            // leaves the container empty.
            tip.text = "文档加载失败：${e.message}"
        }
    }
}

private fun showPdf(container: FrameLayout, renderer: PdfRenderer, tip: TextView) {
    val count = renderer.pageCount
    // minOf keeps the first number at 0 for a pdf with no pages, giving 0/0 rather than 1/0.
    tip.text = "${minOf(1, count)}/$count"
    container.addView(RecyclerView(container.context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = count
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                adjustViewBounds = true
            }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = renderer.openPage(position).use { page ->
                val width = container.width.coerceAtLeast(page.width)
                // The width is at least the page's own width, and the height keeps the page ratio;
                // e.g. a 600x800 page in a 1080-wide container gives a 1080x1440 bitmap.
                val bmp = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
                page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                (holder.itemView as ImageView).setImageBitmap(bmp)
            }
        }
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val first = (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // findFirstVisibleItemPosition returns -1 when no row is shown, and that case is
                // skipped.
                if (first >= 0) tip.text = "${first + 1}/$count"
            }
        })
    })
}
