/*
 * Drives MainActivity through its setup lifecycle under Robolectric with native graphics. It then
 * draws the window's decor view into a bitmap and writes it as a PNG, so the file shows what the
 * first screen looks like after loading.
 */
package com.sydatro.backup

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command of the README: runs the app in Robolectric, the Android host here, and saves
 * a screenshot of its first screen to target/screenshot.png, or to -Dscreenshot=<file>.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each of 30 rounds moves the main looper 100 ms ahead and sleeps 50 ms of real time, so
        // work on background threads can post its results before the draw.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        val view = activity.window.decorView
        // The bitmap takes the decor view's laid-out size.
        val screenshot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(screenshot))
        // FileOutputStream throws if the target's folder doesn't exist.
        File(System.getProperty("screenshot", "target/screenshot.png")).outputStream().use {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
