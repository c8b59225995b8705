package unnamed;

import android.content.DialogInterface;

/**
 * The settings dialog's dismiss listener: the outcome was already reported by its button or cancel listener, so a
 * dismissal adds nothing.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
