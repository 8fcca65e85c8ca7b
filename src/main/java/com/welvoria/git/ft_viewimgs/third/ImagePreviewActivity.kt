/*
 * Full-screen pager over the images configured in the shared ImagePreview. The view tree is built
 * in code: a black FrameLayout holding a ViewPager2, a position label at the top and, when
 * enabled, a download label at the bottom end. Every touch passes first through a GestureDetector,
 * so a mostly vertical fling can close the screen in whichever direction is enabled, while other
 * gestures reach the pager. Downloading copies the file the image loader delivers into the app's
 * pictures folder.
 */
package com.welvoria.git.ft_viewimgs.third

import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welvoria.git.imgload.glide.ImgUtils
import com.welvoria.git.imgload.glide.display
import com.welvoria.ll.git.base_logic.utils.ToastUtils
import java.io.File
import kotlin.math.abs

/** Pages through ImagePreview's images; a vertical fling closes it (when enabled), "下载" saves the current image. */
class ImagePreviewActivity : FragmentActivity() {
    private val preview = ImagePreview.getInstance()
    /**
     * The list is captured once when the activity is created, so a later setImageList does not
     * change a screen that is already open.
     */
    private val images = preview.imageList
    private lateinit var pager: ViewPager2
    private lateinit var gestures: GestureDetector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this).apply { setBackgroundColor(Color.BLACK) }
        pager = ViewPager2(this).apply {
            ViewCompat.setTransitionName(this, preview.transitionName)
            adapter = ImagesAdapter()
            // Clamps the start index into the list, and an empty list leaves it at 0; for example,
            // index 7 with 3 images opens on the third image.
            setCurrentItem(preview.index.coerceIn(0, maxOf(0, images.size - 1)), false)
        }
        root.addView(pager, FrameLayout.LayoutParams(MATCH, MATCH))
        // The label is one-based: the first of three images reads 1/3.
        val indexText = root.label(Gravity.TOP or Gravity.CENTER_HORIZONTAL, "${pager.currentItem + 1}/${images.size}")
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indexText.text = "${position + 1}/${images.size}"
            }
        })
        if (preview.showDownButton) {
            root.label(Gravity.BOTTOM or Gravity.END, "下载").setOnClickListener { download(images[pager.currentItem]) }
        }
        setContentView(root)
        gestures = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // Flings that are mostly horizontal are left to the pager: velocities (300, 200)
                // are ignored, while (100, 900) may close the screen.
                if (abs(velocityY) <= abs(velocityX)) return false
                // A downward fling (positive velocity) needs enableDragClose, and an upward fling
                // (negative velocity) needs enableUpDragClose.
                if (velocityY > 0 && preview.enableDragClose || velocityY < 0 && preview.enableUpDragClose) {
                    supportFinishAfterTransition()
                    return true
                }
                return false
            }
        })
    }

    /**
     * The detector sees every event first; only a fling it consumes keeps the event from reaching
     * the pager.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean = gestures.onTouchEvent(ev) || super.dispatchTouchEvent(ev)

    private fun FrameLayout.label(gravity: Int, text: String): TextView {
        // The padding is 16 dp converted to pixels; at density 3 that is 48 px.
        val pad = (16 * resources.displayMetrics.density).toInt()
        val view = TextView(context).apply { setTextColor(Color.WHITE); setPadding(pad, pad, pad, pad); this.text = text }
        addView(view, FrameLayout.LayoutParams(WRAP, WRAP, gravity))
        return view
    }

    /** Saves the image into this app's Pictures folder. */
    private fun download(url: String) {
        ImgUtils.instance.loader.downLoadImg(this, url) { file ->
            val dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir
            // The file is named after the last path segment with any query removed, so
            // .../a/b.jpg?x=1 gives b.jpg; an empty name falls back to a time-stamped one.
            val name = url.substringAfterLast('/').substringBefore('?').ifEmpty { "img_${System.currentTimeMillis()}" }
            val target = File(dir, name)
            // The copy and its toast run on the UI thread, and a failed copy shows the failure
            // toast instead of the path.
            runOnUiThread {
                try {
                    file.copyTo(target, overwrite = true)
                    ToastUtils.show("图片已保存到 ${target.absolutePath}")
                } catch (e: Exception) {
                    ToastUtils.show("保存失败")
                }
            }
        }
    }

    private inner class ImagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(MATCH, MATCH)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }) {}

        /**
         * Each page is a plain ImageView filled by the shared loader's display, which sets an
         * ImageView's image.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = display(holder.itemView, images[position])

        override fun getItemCount() = images.size
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
