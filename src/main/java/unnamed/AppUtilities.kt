package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.torlelio.nextui.dialog.AlertDialogBuilder
import com.torlelio.superapp.R

/**
 * The incognito item of the browser toolbar menu (ToolbarMenuController's launcher, INCOGNITO_TOGGLE, after the
 * caller's incognito flag check). Written from that caller as the browser menu sheet's incognito item does it
 * (BrowserSheetActionHandler kind 8): without premium access the premium sheet, else the confirm dialog that stores
 * the opposite of the current incognito mode. Only the member the menu calls is here.
 */
class AppUtilities {
    fun showIncognitoDialog(context: Context) {
        if (!ServiceLocator.getPremiumLicenseManager().computePremiumAccess()) {
            AppHelper.showPremiumSheet(context, "private_browsing", null)
            return
        }
        val settings = ServiceLocator.getBrowserSettings()
        // The texts depend on whether incognito is being turned off or on.
        val enabled = settings.isIncognitoMode()
        val titleId = if (enabled) R.string.dialog_incognito_disable_title else R.string.dialog_incognito_title
        val messageId = if (enabled) R.string.dialog_incognito_disable_msg else R.string.dialog_incognito_msg
        val okayId = if (enabled) R.string.dialog_incognito_disable_okay else R.string.dialog_incognito_okay
        val cancelId = if (enabled) R.string.dialog_incognito_disable_cancel else R.string.dialog_incognito_cancel
        AlertDialogBuilder(context)
            .setTitle(context.getString(titleId))
            .setMessage(context.getString(messageId))
            .setCancelable(false)
            .setNegativeButton(cancelId, null)
            .setPositiveButton(okayId, IncognitoConfirmListener(context as LifecycleOwner, { settings.setIncognitoMode(it) }, enabled))
            .show()
    }
}
