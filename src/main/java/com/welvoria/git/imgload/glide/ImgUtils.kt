package com.welvoria.git.imgload.glide

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** App-wide image loading: the loader and the default holder images (drawable ids, 0 = none). */
class ImgUtils private constructor() {
    lateinit var loader: ILoader
        private set
    var placeHolder: Int = 0
    var errorHolder: Int = 0
    var fallbackHolder: Int = 0

    fun initLoader(loader: ILoader) {
        this.loader = loader
    }

    companion object {
        val instance: ImgUtils by lazy { ImgUtils() }
    }
}

/** Shows model in view with the default holders. */
fun display(view: View, model: Any?) = ImgUtils.instance.loader.display(view, model)

/** An http(s) URL with headers becomes a GlideUrl carrying them; any other model is loaded as it is. */
fun configUrlHeader(model: Any?, header: HashMap<String, String> = HashMap()): Any? {
    if (model !is String || header.isEmpty() || !model.startsWith("http")) return model
    return GlideUrl(model, LazyHeaders.Builder().apply { header.forEach { (k, v) -> addHeader(k, v) } }.build())
}

/** Loads the request into view's background. */
fun intoBg(builder: RequestBuilder<Drawable>, view: View) = builder.into(object : CustomViewTarget<View, Drawable>(view) {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.background = resource
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.background = errorDrawable
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        view.background = placeholder
    }

    override fun onResourceLoading(placeholder: Drawable?) {
        view.background = placeholder
    }
})
