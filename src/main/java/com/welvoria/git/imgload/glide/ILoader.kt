/*
 * Contract of the image engine that ImgUtils holds. Through it, callers can display images,
 * prefetch them, fetch them as a bitmap, drawable or file, and pause or resume requests without
 * depending on the engine itself. The holder defaults are read from the shared ImgUtils at each
 * call, so changing them affects later calls.
 */
package com.welvoria.git.imgload.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import java.io.File

/** The image engine behind ImgUtils (the app gives GlideAppLoader). */
interface ILoader {
    /** Shows model in view (an ImageView's image, any other view's background), tied to owner's lifecycle. */
    fun display(
        view: View,
        model: Any?,
        owner: Any = view,
        header: HashMap<String, String> = HashMap(),
        radius: Int = 0,
        isBlur: Boolean = false,
        placeHolder: Int = ImgUtils.instance.placeHolder,
        errorHolder: Int = ImgUtils.instance.errorHolder,
        fallbackHolder: Int = ImgUtils.instance.fallbackHolder
    )

    fun displayTarget(view: ImageView, model: Any?, target: ImageViewTarget<Bitmap>, owner: Any)

    fun cache(context: Context, model: Any?, width: Int?, height: Int?)

    fun displayCache(view: View, model: Any?)

    fun loadBitmap(context: Context, model: Any?, callBack: (Bitmap?) -> Unit)

    fun loadDrawable(context: Context, model: Any?, callBack: (Drawable?) -> Unit)

    /**
     * callBack receives the downloaded image file; ImagePreviewActivity copies that file into its
     * pictures folder.
     */
    fun downLoadImg(context: Context, model: Any?, callBack: (File) -> Unit)

    fun pauseRequests(context: Context)

    fun resumeRequests(context: Context)
}
