/*
 * Implements ILoader entirely through GlideApp. display chooses a request manager from the owner's
 * type, sets the placeholder images and optional rounding or blur, then targets either an
 * ImageView or, for other views, the background through intoBg. The other methods preload into the
 * cache, show cache-only images, deliver a bitmap, drawable or downloaded file to a callback, and
 * pause or resume requests for a context. Most of them catch exceptions thrown while building a
 * request and only print the stack trace.
 */
package com.hj.jinkao.futures.glide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.welvoria.git.imgload.BlurTransformation
import com.welvoria.git.imgload.GlideRoundTransform
import com.welvoria.git.imgload.glide.ILoader
import com.welvoria.git.imgload.glide.ImgUtils
import com.welvoria.git.imgload.glide.configUrlHeader
import com.welvoria.git.imgload.glide.display
import com.welvoria.git.imgload.glide.intoBg
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GlideAppLoader : ILoader {
    override fun display(
        view: View,
        model: Any?,
        owner: Any,
        header: java.util.HashMap<String, String>,
        radius: Int,
        isBlur: Boolean,
        placeHolder: Int,
        errorHolder: Int,
        fallbackHolder: Int
    ) {
        // FragmentActivity is tested before Activity because it is a subclass, and the two select
        // different GlideApp.with overloads. Any other owner, such as an Application, falls back
        // to the view's lifecycle.
        val with = when (owner) {
            is FragmentActivity -> GlideApp.with(owner)
            is Activity -> GlideApp.with(owner)
            is Fragment -> GlideApp.with(owner)
            else -> GlideApp.with(view)
        }

        // For example, a resource-id model such as an Int drawable with the default placeholder
        // gets no placeholder, while a String URL always gets one.
        with.load(configUrlHeader(model, header)).apply {
            // 资源id模型且占位图为默认值时不设置占位图
            if (model !is Int || placeHolder != ImgUtils.instance.placeHolder) placeholder(placeHolder)
        }.error(errorHolder)
            .fallback(fallbackHolder)
            .run {
                // A radius of zero or less leaves the request unrounded.
                if (radius > 0) transform(GlideRoundTransform(radius))
                else this
            }.run {
                // Glide's optionalTransform replaces the bitmap transformation set in the previous
                // step, which is why the blur chain repeats GlideRoundTransform.
                try {
                    // If building the blur throws, the request continues unblurred. A positive
                    // radius rounds the blurred image's corners.
                    if (isBlur) optionalTransform(if (radius > 0) MultiTransformation(BlurTransformation(view.context), GlideRoundTransform(radius)) else BlurTransformation(view.context)) else this
                } catch (e: Exception) {
                    e.printStackTrace()
                    this
                }
            }.run {
                // Any view that is not an ImageView receives the image as its background.
                if (view is ImageView) into(view)
                else intoBg(this, view)
            }
    }
    override fun displayTarget(
        view: ImageView,
        model: Any?,
        target: ImageViewTarget<Bitmap>,
        owner: Any
    ) {
        // Ignores owner and passes the model to Glide unchanged, without configUrlHeader.
        GlideApp.with(view).asBitmap().load(model).into(target)
    }

    override fun cache(context: Context, model: Any?, width: Int?, height: Int?) {
        try {
            GlideApp.with(context).download(configUrlHeader(model)).run {
                // If either dimension is null, the image is preloaded at its original size.
                if (width != null && height != null) this.preload(width, height) else this.preload()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("CheckResult")
    override fun displayCache(view: View, model: Any?) {
        try {
            // With onlyRetrieveFromCache, a cache miss shows errorHolder instead of going to the
            // network.
            GlideApp.with(view).load(configUrlHeader(model))
                .placeholder(ImgUtils.instance.placeHolder)
                .error(ImgUtils.instance.errorHolder)
                .fallback(ImgUtils.instance.fallbackHolder)
                .onlyRetrieveFromCache(true)
                .run {
                    if (view is ImageView) into(view)
                    else intoBg(this, view)
                }
        } catch (e: Exception) {
            e.printStackTrace()
            // If building the request throws, the same model is loaded again through the display
            // extension with its default options.
            display(view, model)
        }

    }

    override fun loadBitmap(context: Context, model: Any?, callBack: (Bitmap?) -> Unit) {
        try {
            // The callback receives null when loading fails. If building the request throws, it is
            // never called.
            GlideApp.with(context).asBitmap().load(configUrlHeader(model)).into(object :
                SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callBack.invoke(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    callBack.invoke(null)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun loadDrawable(context: Context, model: Any?, callBack: (Drawable?) -> Unit) {
        try {
            // Works like loadBitmap but decodes to a Drawable.
            GlideApp.with(context).asDrawable().load(configUrlHeader(model))
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        callBack.invoke(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        callBack.invoke(null)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun downLoadImg(context: Context, model: Any?, callBack: (File) -> Unit) {
        try {
            // The callback runs only on success, because onLoadFailed is not overridden here.
            GlobalScope.launch {
                GlideApp.with(context).download(configUrlHeader(model))
                    .into(object : SimpleTarget<File>() {
                        override fun onResourceReady(
                            resource: File,
                            transition: Transition<in File>?
                        ) {
                            callBack.invoke(resource)
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun pauseRequests(context: Context) {
        // Pauses the requests of the manager for this context until resumeRequests is called with
        // the same context.
        GlideApp.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        GlideApp.with(context).resumeRequests()
    }
}
