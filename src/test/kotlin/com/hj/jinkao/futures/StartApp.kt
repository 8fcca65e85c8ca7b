/*
 * Starts the app as a launcher tap would, waits until the splash screen's guide banner shows an
 * image, then saves the rendered window to target/screenshot.png. The launcher activity is
 * resolved from the manifest rather than named, and the cast fails unless it is a SplashActivity.
 */
package com.hj.jinkao.futures

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.hj.jinkao.futures.splash.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File

/** The README's start command: the launcher through MyApp, against the stub backend; log to stdout, screenshot to a PNG. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTestBase() {
    @Test
    fun start() {
        // Logs recorded before the stream is set are printed first; after that, ShadowLog.stream
        // sends new ones straight to stdout.
        ShadowLog.getLogs().forEach { println("${it.tag}: ${it.msg}") }
        ShadowLog.stream = System.out
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launcher).setup().get() as SplashActivity
        println("started $name; stub backend at ${backend.root()}")
        val banner = splash.binding.bannerGuide
        waitFor("guide") { banner.visibility == View.VISIBLE }
        // A visible banner is not enough: its current page must also have a drawable loaded before
        // the screenshot is taken.
        waitFor("guide image") { (banner.pageView() as android.widget.ImageView).drawable != null }
        val root = splash.window.decorView
        // NATIVE graphics mode makes draw() render real pixels into this bitmap, sized to the
        // laid-out decor view.
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        val file = File("target/screenshot.png").absoluteFile.also { it.parentFile.mkdirs() }
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot saved to $file")
    }
}
