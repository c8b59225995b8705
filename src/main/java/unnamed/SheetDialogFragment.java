/*
 * DialogFragment that shows a BottomSheetDialog and, where the sheet allows it, animates the sheet
 * out before dismissing. dismiss and dismissAllowingStateLoss first try dismissWithAnimation,
 * which stores their state-loss choice in dismissPending. dismissWithPendingState reads that flag
 * when it calls dismissInternal. If the animated path is refused, they dismiss at once.
 */
package unnamed;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetDialogFragment extends AppCompatDialogFragment {
    /**
     * Whether the deferred dismissal allows state loss; only dismissWithAnimation sets it.
     */
    public boolean dismissPending;

    public final void dismissWithPendingState() {
        if (this.dismissPending) {
            dismissInternal(true, false, false);
        } else {
            dismissInternal(false, false, false);
        }
    }

    /**
     * Returns true only for a BottomSheetDialog whose behavior.J is set and whose
     * getDismissWithAnimation is true. Only in that case is z stored in dismissPending.
     */
    public final boolean dismissWithAnimation(boolean z) {
        boolean z2 = false;
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
            BottomSheetBehavior behavior = sheetDialog.getBehavior();
            if (behavior.J && sheetDialog.getDismissWithAnimation()) {
                this.dismissPending = z;
                // If behavior.P already equals 5, the fragment dismisses now. Otherwise the
                // dialog's own dismissCallback is removed from c0, a DismissCallback of kind 1 is
                // added, and R(5) is requested.
                if (behavior.P == 5) {
                    dismissWithPendingState();
                } else {
                    // Hide the sheet first; the callback dismisses once it is hidden.
                    if (getDialog() instanceof BottomSheetDialog) {
                        BottomSheetDialog currentDialog = (BottomSheetDialog) getDialog();
                        BottomSheetBehavior bottomSheetBehavior = currentDialog.sheetBehavior;
                        DismissCallback dismissCallback = currentDialog.dismissCallback;
                        bottomSheetBehavior.c0.remove(dismissCallback);
                    }
                    behavior.x(new DismissCallback(this, (byte) 1));
                    behavior.R(5);
                }
                z2 = true;
            }
        }
        return z2;
    }

    @Override
    public void dismiss() {
        if (!dismissWithAnimation(false)) {
            dismissInternal(false, false, false);
        }
    }

    public void dismissAllowingStateLoss() {
        if (!dismissWithAnimation(true)) {
            dismissInternal(true, false, false);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Supplies the BottomSheetDialog that dismissWithAnimation requires.
        return new BottomSheetDialog(getContext(), getTheme());
    }
}
