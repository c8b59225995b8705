package unnamed

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.CheckBox
import com.torlelio.superapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The quick clear-data dialog (AppHelper.showClearDataDialog, opened from the history screen)
 * once shown: Clear starts enabled only with a checked box (updateConfirmButton); pressing it
 * stores the three choices under the keys the dialog and the advanced screen read, closes the
 * dialog and clears the chosen data with BrowsingDataCleaner (history, cookies and site data,
 * cache) on the caller's scope, then says so on the anchor view and runs the caller's follow-up
 * (the history screen reloads).
 */
class DialogShowListener3(
    private val dialog: AlertDialog,
    private val isTv: Boolean,
    private val history: CheckBox,
    private val cookies: CheckBox,
    private val cache: CheckBox,
    private val allSettings: Button,
    private val showAllSettings: Boolean,
    private val scope: CoroutineScope,
    private val context: Context,
    private val anchor: View?,
    private val onCleared: () -> Any?,
) : DialogInterface.OnShowListener {

    override fun onShow(shown: DialogInterface) {
        AppHelper.updateConfirmButton(dialog, isTv, allSettings, history, cookies, cache)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener {
            val clearHistory = history.isChecked
            val clearCookies = cookies.isChecked
            val clearCache = cache.isChecked
            DataStorePreferenceManager.putBoolean("clear_data_sel_history", clearHistory)
            DataStorePreferenceManager.putBoolean("clear_data_sel_cookies", clearCookies)
            DataStorePreferenceManager.putBoolean("clear_data_sel_cache", clearCache)
            dialog.dismiss()
            scope.launch {
                BrowsingDataCleaner(
                    BrowsingDataSelection(clearHistory, clearCookies, clearCache, false, false, false, false, false),
                    context,
                ).clear()
                anchor?.let { Snackbar.make(it, it.resources.getText(R.string.cleared_data_txt), Snackbar.LENGTH_SHORT).show() }
                onCleared.invoke()
            }
        }
    }
}
