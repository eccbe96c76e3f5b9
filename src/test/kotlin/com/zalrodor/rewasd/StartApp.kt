package com.zalrodor.rewasd

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.widget.Toolbar
import com.zalrodor.rewasd.network.http.reWASDSseHandler
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start (`-Dtest=StartApp`, left out of the test run): the PC stand-in on 127.0.0.1 saved as the
 * current PC, the app from its launcher to the game list; prints what the screen shows and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h720dp")
class StartApp {
    @Test
    fun start() {
        val standIn = startStandIn()
        try {
            val main = startFromLauncher(standIn.port)
            println("PC stand-in on 127.0.0.1:${standIn.port}; the app shows the game list of " +
                main.findViewById<Toolbar>(R.id.toolbar).title)
            println("Games and configs: ${texts(main.findViewById(R.id.gamesRecyclerView)).joinToString(" | ")}")
            println("Current controller: ${texts(main.findViewById(R.id.fragmentControllers)).joinToString(" | ")}")

            val screen = main.window.decorView
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            val png = File("target/screen.png").absoluteFile.also { it.parentFile.mkdirs() }
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: $png")
        } finally {
            reWASDSseHandler.close()
            standIn.stop()
        }
    }
}
