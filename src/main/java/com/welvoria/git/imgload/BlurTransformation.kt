/*
 * Glide transformation that produces a blurred bitmap a quarter of the source size in each
 * dimension. It scales the image down, copies the pixels into an int array, and runs a horizontal
 * and then a vertical box blur over that array twice. The result is written into a bitmap from
 * Glide's pool, and the requested output size is not used. All instances are equal and share one
 * fixed cache key, because no instance carries any settings.
 */
package com.welvoria.git.imgload

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Blurs the image: scaled down by SAMPLING, then a box blur of RADIUS px, two passes each way. */
class BlurTransformation(@Suppress("UNUSED_PARAMETER") context: Context) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // For example, a 400x300 image becomes 100x75, and a dimension under 4 still gives at
        // least 1 pixel.
        val w = maxOf(1, toTransform.width / SAMPLING)
        val h = maxOf(1, toTransform.height / SAMPLING)
        val small = Bitmap.createScaledBitmap(toTransform, w, h, true)
        val px = IntArray(w * h)
        small.getPixels(px, 0, w, 0, 0, w, h)
        // createScaledBitmap can return the source itself when the size is unchanged, so only a
        // separate copy is recycled.
        if (small !== toTransform) small.recycle()
        // Repeating the box blur twice gives a smoother, triangle-shaped falloff than a single
        // pass.
        repeat(2) {
            // For rows, neighbours are 1 apart and rows start w apart; the second call swaps these
            // to walk the columns.
            blurLines(px, w, h, 1, w)
            blurLines(px, h, w, w, 1)
        }
        return pool.get(w, h, Bitmap.Config.ARGB_8888).apply { setPixels(px, 0, w, 0, 0, w, h) }
    }

    /** Box blur along `lines` lines of `len` pixels; step = distance between neighbours, lineStep = between lines. */
    private fun blurLines(px: IntArray, len: Int, lines: Int, step: Int, lineStep: Int) {
        val out = IntArray(len)
        for (line in 0 until lines) {
            val base = line * lineStep
            for (i in 0 until len) {
                var a = 0; var r = 0; var g = 0; var b = 0
                // The window is clipped at the edges, so n shrinks there: with RADIUS 8, pixel 0
                // averages pixels 0 to 8, which is nine values.
                val from = maxOf(0, i - RADIUS)
                val to = minOf(len - 1, i + RADIUS)
                for (j in from..to) {
                    val c = px[base + j * step]
                    // ushr keeps the alpha value unsigned; each channel is summed on its own and
                    // then averaged by integer division.
                    a += c ushr 24; r += c shr 16 and 0xff; g += c shr 8 and 0xff; b += c and 0xff
                }
                val n = to - from + 1
                out[i] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
            // Results are written back only after the whole line is done, so every average uses
            // the line's unblurred inputs.
            for (i in 0 until len) px[base + i * step] = out[i]
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray())
    }

    override fun equals(other: Any?) = other is BlurTransformation

    override fun hashCode() = ID.hashCode()

    private companion object {
        const val ID = "com.welvoria.git.imgload.BlurTransformation"
        const val SAMPLING = 4
        const val RADIUS = 8
    }
}
