/*
 * Handles clicks for the D-pad screen through one listener class, where kind picks the action.
 * Kind 0 opens the device dialog. Kind 1 opens a send-text dialog, but only while the view model
 * state is ConnectedState. Kinds 2 to 6 send the four directions and OK. Kind 7 sends back. Any
 * other kind closes the activity's dialog and tells the view model. Each case reads the activity's
 * fields at click time, so one listener always acts on the activity's current dialogs and state.
 */
package unnamed;
import androidx.appcompat.app.AlertDialog;

import android.app.Dialog;
import android.view.View;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.nextui.elements.TextInputEditText;
import com.torlelio.nextui.elements.TextInputLayout;
import com.torlelio.superapp.R;
import com.torlelio.superapp.features.dpad.DpadActivity;

import np.NPFog;

public final class DpadClickListener implements View.OnClickListener {
    public final byte kind;
    public final DpadActivity activity;

    public DpadClickListener(DpadActivity dpadActivity, byte kind) {
        this.kind = kind;
        this.activity = dpadActivity;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        DpadActivity dpadActivity = this.activity;
        switch (kind) {
            case 0:
                dpadActivity.showDeviceDialog(false);
                return;
            case 1:
                DpadActivity dpadActivity2 = this.activity;
                // When not connected, the user gets a snackbar instead of a dialog.
                if (!(dpadActivity2.getViewModel().stateFlow.getValue() instanceof ConnectedState)) {
                    String string = dpadActivity2.getString(NPFog.d(2091191752));
                    string.getClass();
                    dpadActivity2.showSnackbar(string);
                } else {
                    // Any earlier send-text dialog is dismissed first, so the activity never holds
                    // two at once.
                    Dialog dialogView = dpadActivity2.sendTextDialog;
                    if (dialogView != null) {
                        dialogView.dismiss();
                    }
                    View inflate = dpadActivity2.getLayoutInflater().inflate(NPFog.d(2092698641), null);
                    TextInputLayout textInputLayout = (TextInputLayout) inflate.findViewById(NPFog.d(2092632386));
                    TextInputEditText textInputEditText = (TextInputEditText) inflate.findViewById(NPFog.d(2092632391));
                    // A fresh layout is inflated each time, and its error and text are cleared
                    // explicitly. Setting the selection to the text length puts the cursor at the
                    // end, which is 0 for the empty field.
                    textInputLayout.setError(null);
                    textInputEditText.setText("");
                    CharSequence text = textInputEditText.getText();
                    textInputEditText.setSelection(text != null ? text.length() : 0);
                    // The positive button gets a null click listener here. SendTextShowListener,
                    // attached below, is given the dialog, the field and the layout once the
                    // dialog is shown.
                    AlertDialog create = new AlertDialogBuilder(dpadActivity2, 0, 2, null).setTitle(R.string.dpad_action_send_text).setView(inflate).setPositiveButton(R.string.dpad_action_send_text, null).setNegativeButton(R.string.close_btn, null).create();
                    create.getClass();
                    create.setOnShowListener(new SendTextShowListener(create, textInputEditText, textInputLayout, dpadActivity2, (byte) 0));
                    create.setOnDismissListener(new SendTextDismissListener(dpadActivity2, (byte) 0));
                    // The reference is stored so the next kind 1 click can dismiss this dialog.
                    dpadActivity2.sendTextDialog = create;
                    create.show();
                }
                return;
            case 2:
                dpadActivity.getViewModel().sendCommand(TvItem.UP);
                return;
            case 3:
                dpadActivity.getViewModel().sendCommand(TvItem.DOWN);
                return;
            case 4:
                dpadActivity.getViewModel().sendCommand(TvItem.LEFT);
                return;
            case 5:
                dpadActivity.getViewModel().sendCommand(TvItem.RIGHT);
                return;
            case 6:
                dpadActivity.getViewModel().sendCommand(TvItem.OK);
                return;
            case 7:
                dpadActivity.getViewModel().sendBackKey();
                return;
            default:
                // The dialog is dismissed before the view model is notified. A null dialog still
                // notifies.
                Dialog dialogView2 = dpadActivity.dialog;
                if (dialogView2 != null) {
                    dialogView2.dismiss();
                }
                dpadActivity.getViewModel().onDialogClosed();
                return;
        }
    }
}
