/*
 * Saves one per-site setting for a URL, the privacy setting when mode is 0 and desktop mode
 * otherwise, then confirms with a snackbar. Nothing happens when global privacy is disabled or the
 * URL is blank. The chosen action runs on the IO dispatcher, and the snackbar and follow-up run
 * after it returns. onSaved takes precedence over reloading the web view, and neither runs when
 * both are null.
 */
package unnamed
import kotlinx.coroutines.Dispatchers
import com.google.android.material.snackbar.Snackbar

import android.app.Activity
import android.view.View
import com.torlelio.superapp.R
import com.torlelio.superapp.app.base.BaseActivity
import kotlinx.coroutines.withContext

class SiteSettingsSaver2(
    private val url: String,
    private val activity: Activity,
    private val onSaved: (() -> Unit)?,
    private val webView: BrowserWebView?,
    private val mode: Byte,
) {
    private val globalPrivacy = PrivacySettings.global
    private val siteRepo = PrivacySettings.perSite

    suspend fun save() {
        if (!globalPrivacy.isEnabled()) return
        if (UrlUtils.isBlank(url)) return

        val action: SaveSettingsAction

        if (mode.toInt() == 0) {
            // Per-site privacy setting
            val enabled = siteRepo.isEnabledForSite()
            val effective = UrlUtils.resolve(url, true, enabled, false).enabled
            action = SaveSettingsAction(effective, url, enabled, 0)
        } else {
            // Per-site desktop-mode setting
            val desktopMode = siteRepo.isDesktopModeEnabled()
            val effective = UrlUtils.resolve(url, true, false, desktopMode).desktopMode
            action = SaveSettingsAction(effective, url, desktopMode, 1)
        }

        withContext(Dispatchers.IO) { action.run() }

        // The cast throws unless the activity is a BaseActivity, and the !! below throws if no
        // main view is found.
        val root = (activity as BaseActivity).findViewById<View>(R.id.main)
        val snackbar = Snackbar.make(null, root!!, activity.getString(R.string.site_settings_saved), 0)
        ViewUtils3.findAnchorView(root)?.let { snackbar.e(it) }
        snackbar.i()

        if (onSaved != null) {
            onSaved()
        } else if (webView != null) {
            webView.reload()
        }
    }
}
