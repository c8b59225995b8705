package unnamed;

import android.content.DialogInterface;

import com.torlelio.superapp.features.dpad.DpadActivity;

/** The send-text dialog closed (kind 0): it is forgotten. */
public final class SendTextDismissListener implements DialogInterface.OnDismissListener {
    public final DpadActivity activity;
    public final byte kind;

    public SendTextDismissListener(DpadActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.sendTextDialog == dialog) {
            activity.sendTextDialog = null;
        }
    }
}
