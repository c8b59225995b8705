package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Positive button of a confirmation dialog (kind 3): runs the confirmed action, then closes the
 * dialog. Dismissing the dialog any other way never runs it.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Function0 action;
    public final byte kind;

    public ConfirmClickListener(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        action.invoke();
        dialog.dismiss();
    }
}
