package unnamed

import android.content.Context
import android.view.View
import com.torlelio.nextui.dialog.BottomSheetDialog

/**
 * The premium sheet's upgrade button (AppHelper.showPremiumSheet, phones and tablets): the same
 * step as the TV dialog's upgrade button (DialogClickHandler kind 4): the sheet closes, the
 * subscription screen opens with the feature as "premium_source" while the subscription flag is
 * on, then the caller's follow-up runs.
 */
class SheetUpgradeListener(
    private val dialog: BottomSheetDialog,
    private val context: Context,
    private val featureKey: String,
    private val callback: Function0<*>?,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        DialogClickHandler(context, featureKey, callback).onClick(dialog, 0)
    }
}
