package com.torlelio.superapp.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The host's part, and no more: starts the MAIN/LAUNCHER activity with the intent given on the command line
 * (-Dhost.action, -Dhost.data, -Dhost.text), follows each activity the app starts as the system would, prints each
 * activity reached and the texts on its screen, and saves the last screen as target/host-last-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        var intent = Intent(System.getProperty("host.action") ?: Intent.ACTION_MAIN)
        System.getProperty("host.data")?.let { intent.data = Uri.parse(it) }
        System.getProperty("host.text")?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
        if (intent.action == Intent.ACTION_MAIN && intent.data == null) intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.setClassName(app.packageName, info.name)
        println("HOST start $intent")
        var last: Activity? = null
        for (step in 1..10) {
            val name = intent.component?.className ?: break
            println("HOST reached $name")
            val activity = try {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, intent).setup().get()
            } catch (t: Throwable) {
                println("HOST $name stopped: $t")
                break
            }
            shadowOf(Looper.getMainLooper()).idle()
            last = activity
            texts(activity.window.decorView).forEach { println("HOST   text: $it") }
            intent = shadowOf(activity).nextStartedActivity ?: break
            if (intent.component == null) {
                intent.component = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let {
                    android.content.ComponentName(it.packageName, it.name)
                } ?: break
            }
        }
        last?.let { save(it.window.decorView) }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun save(root: View) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(320), root.height.coerceAtLeast(480), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/host-last-screen.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("HOST saved ${file.path}")
    }
}
