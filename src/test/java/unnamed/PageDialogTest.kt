package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.torlelio.nextui.elements.TextInputEditText
import com.torlelio.superapp.features.burninfixer.activity.DeadPixelTestActivity
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowJsResult

/**
 * A page's prompt() opens the app's dialog (the browser's chrome client, as BrowserWebView installs it): the
 * NextUI builder styles its actions (DialogButtons), the field is the NextUI one, and the buttons answer the page.
 */
@RunWith(RobolectricTestRunner::class)
class PageDialogTest {
    private val screen = Robolectric.buildActivity(DeadPixelTestActivity::class.java).setup().get()

    private fun fieldIn(view: View): TextInputEditText? = view as? TextInputEditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { fieldIn(group.getChildAt(it)) } }

    /** Opens the page's prompt, lets [act] answer it, and returns the page's result with the text it got. */
    private fun prompt(act: (AlertDialog) -> Unit): Pair<JsPromptResult, String?> {
        var answer: String? = null
        val result = JsPromptResult(JsResult.ResultReceiver { answer = (it as JsPromptResult).stringResult })
        WebChromeClientAdapter(null, null).onJsPrompt(WebView(screen), "https://example.com", "Name?", "Ada", result)
        // The dialog is styled once its window is attached, on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        act(dialog)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        return result to answer
    }

    @Test
    fun okHandsTheTypedTextBackAndCancelCancels() {
        val accent = ThemeColors.getAccentColor(screen)
        val confirmed = prompt { dialog ->
            val ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            // The confirm action is filled with the accent, the dismiss action is text in it.
            assertEquals(accent, ok.backgroundTintList!!.defaultColor)
            assertEquals(Color.WHITE, ok.currentTextColor)
            assertEquals(Color.TRANSPARENT, cancel.backgroundTintList!!.defaultColor)
            assertEquals(accent, cancel.currentTextColor)
            val field = fieldIn(dialog.window!!.decorView)!!
            assertEquals("Ada", field.text.toString())
            field.setText("Grace")
            ok.performClick()
        }
        assertEquals("Grace", confirmed.second)
        val (cancelled, text) = prompt { it.getButton(DialogInterface.BUTTON_NEGATIVE).performClick() }
        assertTrue(Shadow.extract<ShadowJsResult>(cancelled).wasCancelled())
        assertNull(text)
    }

    @Test
    fun aPageFileInputOffersEveryFileType() {
        var launched: Intent? = null
        val saved = FilePickerLauncher.launcher
        FilePickerLauncher.launcher = object : ActivityResultLauncher<Intent>() {
            override fun launch(input: Intent, options: ActivityOptionsCompat?) { launched = input }
            override fun unregister() {}
            override val contract = ActivityResultContracts.StartActivityForResult()
        }
        try {
            val webView = BrowserWebView(screen).apply { activityRef = WeakReference(screen) }
            assertTrue(FileChooserClient(webView).onShowFileChooser(false, ValueCallback<Any?> {}))
        } finally {
            FilePickerLauncher.launcher = saved
        }
        // The page asked for any file ("*/*"), so the document picker opens, not the image picker.
        @Suppress("DEPRECATION")
        val picker = launched!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        assertEquals("*/*", picker.type)
    }
}
