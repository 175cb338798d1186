/*
 * Launches MainActivity once, waits for it to settle, then dumps the screen text to stdout and
 * renders the window's decor view into a bitmap saved as a PNG.
 */
package com.example

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * README's start command, not a test (surefire runs it only when named): starts MainActivity under
 * Robolectric, lets it settle, prints the text on screen and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = AppDriver()
        // A long settle so that startup work has finished before the text and the picture are
        // taken.
        app.settle(1000)
        println(app.screenText().joinToString("\n"))
        val view = app.activity.window.decorView
        // Sized to the decor view as laid out; NATIVE graphics mode is what lets draw fill the
        // bitmap with real pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and use closes the stream even if
        // compress throws.
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screenshot.png")
    }
}
