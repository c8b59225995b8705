package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.torlelio.superapp.R
import com.torlelio.superapp.app.settings.SettingsActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The site settings of the page's host, as the browser menus open them (BrowserSheetActionHandler's
 * site item; ToolbarMenuController's SITE_SETTINGS, which named this MediaFileHelper
 * showInvalidHost/showSiteSettings). The settings screen for one site is SettingsActivity's
 * "site_data_detail" destination (SiteDataDetailFragment, argument "host"), reached through the
 * activity's deep link. The screen applies its own changes, so the scope, the page callback and
 * the last argument the menus pass are not used.
 */
object UrlSheets {
    /** A page without a host has no site settings: a short message says so. */
    @JvmStatic
    fun showInvalidUrl(context: Context) {
        Toast.makeText(context, R.string.browser_site_settings_no_host, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showUrlSheet(context: Context, scope: CoroutineScope, host: String, onChanged: () -> Any?, extra: Any?) {
        val args = Bundle()
        args.putString("host", host)
        val intent = Intent(context, SettingsActivity::class.java)
            .putExtra("extra_fragment", "site_data_detail")
            .putExtra("extra_fragment_args", args)
        context.startActivity(intent)
    }
}
