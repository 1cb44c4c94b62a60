package com.dalrevex.smartdawoom

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import posserver.PosServer
import java.io.File
import java.nio.file.Path
import java.util.concurrent.TimeUnit

/**
 * The README's start command (`mvn -q test -Dtest=StartRunner`), not a test: it plays the host's
 * part only. It starts the POS API stand-in (stubs/pos-server) on 127.0.0.1 and points the app at
 * it, then starts the launcher activity with the real UnionApp, manifest and resources,
 * follows each activity that a screen starts, prints each screen's visible text and saves a PNG
 * of it under target/screens/. It asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class StartRunner {
    @Test
    fun start() {
        val pos = PosServer.start(0, Path.of("stubs/pos-server/store.json"))
        System.setProperty("unionpos.api.url", pos.baseUrl())
        println("POS API stand-in at ${pos.baseUrl()}")
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val screens = File("target/screens").apply { mkdirs() }
        var step = 1
        while (intent != null && step <= MAX_SCREENS) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            show(activity, File(screens, "%02d-%s.png".format(step, type.simpleName)))
            intent = null
            // Lets the screen's timers and network replies run, a tenth of a second at a time (of the
            // looper's clock and of real time), until it starts another screen.
            for (tick in 1..WAIT_SECONDS * 10) {
                intent = shadowOf(app).nextStartedActivity ?: run {
                    Thread.sleep(100)
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                    null
                }
                if (intent != null) break
            }
            step++
        }
        pos.stop()
    }

    private fun show(activity: Activity, png: File) {
        val root = activity.window.decorView
        println("=== ${activity.javaClass.simpleName}")
        visibleText(root).forEach { println("  $it") }
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  [saved ${png.path}]")
        }
    }

    private fun visibleText(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private const val MAX_SCREENS = 10
        private const val WAIT_SECONDS = 15
    }
}
