package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.torlelio.superapp.R

/** A link inside a text: a tap opens [url] in the browser. */
class LinkClickableSpan(private val context: Context, private val url: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Log.w("LinkClickableSpan", "no app opens $url", e)
        }
    }
}

/**
 * Makes the links of a shown dialog's message tappable, in the app's accent colour.
 */
fun Spannable.applyResolvedLinkColors(dialog: AlertDialog) {
    val message = dialog.findViewById<TextView>(android.R.id.message) ?: return
    message.movementMethod = LinkMovementMethod.getInstance()
    message.setLinkTextColor(UiCompat.getColor(dialog.context, R.color.accent_color))
}
