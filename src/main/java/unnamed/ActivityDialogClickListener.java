package unnamed;

import android.content.DialogInterface;

import com.torlelio.superapp.features.dpad.DpadActivity;

/** Cancel in the D-pad pairing-code dialog (kind 6): the pairing is given up. */
public final class ActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final DpadActivity activity;
    public final byte kind;

    public ActivityDialogClickListener(DpadActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.getViewModel().onDialogClosed();
    }
}
