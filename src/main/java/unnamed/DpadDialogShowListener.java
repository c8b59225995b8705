package unnamed;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.torlelio.nextui.elements.TextInputEditText;
import com.torlelio.nextui.elements.TextInputLayout;
import com.torlelio.superapp.features.dpad.DpadActivity;

/**
 * The pairing-code dialog's Next button (kind 1): a code of six hex digits goes to the TV and the
 * dialog closes; anything else is marked in the field and the dialog stays.
 */
public final class DpadDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final TextInputEditText text;
    public final TextInputLayout layout;
    public final DpadActivity activity;
    public final byte kind;

    public DpadDialogShowListener(AlertDialog dialog, TextInputEditText text, TextInputLayout layout, DpadActivity activity, byte kind) {
        this.dialog = dialog;
        this.text = text;
        this.layout = layout;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface unused) {
        text.requestFocus();
        Button next = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        next.setOnClickListener(v -> {
            String code = String.valueOf(text.getText()).replaceAll("[^0-9A-Fa-f]", "");
            if (code.length() != 6) {
                layout.setError(activity.getString(com.torlelio.superapp.R.string.dpad_status_pair_code, activity.pendingValue));
                return;
            }
            layout.setError(null);
            activity.getViewModel().submitPairingCode(code);
            dialog.dismiss();
        });
    }
}
