/*
 * Turns a dialog button click into a SettingsDialogCallback call, chosen by the byte given at
 * construction. Type 0 calls onPrimaryClick and every other value calls onSecondaryClick. The
 * clicked-button index from the dialog is ignored, so each button needs its own instance.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final byte buttonType;
    public final SettingsDialogCallback callback;

    public DialogButtonListener(SettingsDialogCallback callback, byte buttonType) {
        this.buttonType = buttonType;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        byte buttonType = this.buttonType;
        SettingsDialogCallback callback = this.callback;
        switch (buttonType) {
            case 0:
                SettingsDialogs settingsDialogs = SettingsDialogs.INSTANCE;
                callback.onPrimaryClick();
                return;
            default:
                SettingsDialogs settingsDialogs2 = SettingsDialogs.INSTANCE;
                callback.onSecondaryClick();
                return;
        }
    }
}
