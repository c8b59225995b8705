package unnamed

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi

/**
 * API 30+: keeps a BrowserWebView and its descendants out of content capture, as it is kept out of
 * autofill right before each call.
 */
object NestedScrollCompat {
    @RequiresApi(Build.VERSION_CODES.R)
    @JvmStatic
    fun apply(view: View) {
        view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_NO_EXCLUDE_DESCENDANTS
    }
}
