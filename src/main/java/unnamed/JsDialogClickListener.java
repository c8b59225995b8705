/*
 * Handles a dialog button for a pending WebView JavaScript dialog. It always dismisses the dialog,
 * then cancels or confirms the JsResult according to the action byte fixed at construction.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsDialogClickListener implements DialogInterface.OnClickListener {
    public final byte action;
    public final JsResult result;

    public JsDialogClickListener(JsResult jsResult, byte action) {
        this.action = action;
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only action decides the outcome; the pressed button ("which") is ignored. Actions 0, 2
        // and 4 cancel, while 1, 3 and any other value confirm, so action 5 falls to default and
        // confirms.
        switch (this.action) {
            case 0:
                dialogInterface.dismiss();
                this.result.cancel();
                return;
            case 1:
                dialogInterface.dismiss();
                this.result.confirm();
                return;
            case 2:
                dialogInterface.dismiss();
                this.result.cancel();
                return;
            case 3:
                dialogInterface.dismiss();
                this.result.confirm();
                return;
            case 4:
                dialogInterface.dismiss();
                this.result.cancel();
                return;
            default:
                dialogInterface.dismiss();
                this.result.confirm();
                return;
        }
    }
}
