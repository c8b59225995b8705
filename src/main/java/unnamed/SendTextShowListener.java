package unnamed;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.torlelio.nextui.elements.TextInputEditText;
import com.torlelio.nextui.elements.TextInputLayout;
import com.torlelio.superapp.features.dpad.DpadActivity;

/** The send-text dialog's send button (kind 0): the typed text goes to the TV's text field. */
public final class SendTextShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final TextInputEditText text;
    public final TextInputLayout layout;
    public final DpadActivity activity;
    public final byte kind;

    public SendTextShowListener(AlertDialog dialog, TextInputEditText text, TextInputLayout layout, DpadActivity activity, byte kind) {
        this.dialog = dialog;
        this.text = text;
        this.layout = layout;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface unused) {
        Button send = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        send.setOnClickListener(v -> {
            String value = String.valueOf(text.getText());
            if (value.isEmpty()) {
                layout.setError(activity.getString(com.torlelio.superapp.R.string.dpad_action_send_text));
                return;
            }
            activity.getViewModel().sendText(value);
            dialog.dismiss();
        });
    }
}
