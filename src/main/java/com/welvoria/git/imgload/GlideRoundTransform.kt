/*
 * Glide transformation that centre-crops the image to the target size and then rounds its corners
 * by a radius given in dp. The radius is part of the cache key, equality and hash, so transforms
 * with different radii are cached separately.
 */
package com.welvoria.git.imgload

import android.content.res.Resources
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Centre-crops the image and rounds its corners by radius dp. */
class GlideRoundTransform(private val radius: Int) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Converts dp to px, rounding to the nearest pixel: radius 6 at density 2.75 gives 16.5 +
        // 0.5, which is 17.
        val px = (radius * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        return TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), px)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("GlideRoundTransform$radius".toByteArray())
    }

    override fun equals(other: Any?) = other is GlideRoundTransform && other.radius == radius

    override fun hashCode() = "GlideRoundTransform".hashCode() * 31 + radius
}
