package unnamed;

import android.content.DialogInterface;

/**
 * A cancelled settings dialog (back or outside touch) counts as the decline.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final SettingsDialogCallback callback;
    public final byte kind;

    public DialogCancelListener(SettingsDialogCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        callback.onSecondaryClick();
    }
}
