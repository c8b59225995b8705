package unnamed

import android.app.Activity
import android.content.Intent
import com.torlelio.superapp.R
import com.torlelio.superapp.app.install.InstallTvAppActivity

/** The "install the TV app" menu item of the phone screens. */
object TvAppInstall {
    /** For the install-TV-app item: opens the TV app's store page when its flag is on. True when the item was handled. */
    @JvmStatic
    fun onMenuItemSelected(activity: Activity, itemId: Int): Boolean {
        if (itemId != R.id.action_install_tv_app) return false
        if (FeatureFlags.isEnabled(TvFlags.installTvApp)) {
            activity.startActivity(Intent(activity, InstallTvAppActivity::class.java))
        }
        return true
    }
}
