/*
 * Launches the app without the privacy agreement accepted and captures whatever is in front. That
 * is the showing dialog's decor view if there is one, otherwise the activity's. NATIVE graphics
 * mode makes draw() paint real pixels into the bitmap.
 */
package com.prisanex.rainbow

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): launches the app against the backend stand-in, prints the texts on the screen
 * (and on a dialog over it) and writes a picture of the screen to target/start.png.
 * Run it alone: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dtest.redirect=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start() {
        val activity = launch(agreed = false)
        val screen = latestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView
        println("Screen: " + activity.screenTexts().joinToString(" | "))
        if (screen !== activity.window.decorView) println("Dialog: " + texts(screen).joinToString(" | "))
        // createBitmap rejects a zero width or height, so a view that was never laid out still
        // yields a 1×1 image.
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target").mkdirs()
        // Writes the PNG at full quality, replacing any earlier file.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/start.png")
    }
}
