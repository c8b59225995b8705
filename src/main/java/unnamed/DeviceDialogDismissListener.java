package unnamed;

import android.content.DialogInterface;

import com.torlelio.superapp.features.dpad.DpadActivity;

/** The D-pad device dialog closed (kind 2): it is forgotten, and an unfinished pairing is given up. */
public final class DeviceDialogDismissListener implements DialogInterface.OnDismissListener {
    public final DpadActivity activity;
    public final byte kind;

    public DeviceDialogDismissListener(DpadActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.dialog == dialog) {
            activity.dialog = null;
        }
        // The pairing-code dialog replaces the device dialog while a pairing goes on.
        if (activity.secondaryDialog == null) {
            activity.getViewModel().onDialogClosed();
        }
    }
}
