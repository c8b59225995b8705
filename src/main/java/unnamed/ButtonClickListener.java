package unnamed;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A button of the custom site-permission dialog (BrowserChromeClient.showSitePermissionDialog):
 * kinds 0 (allow), 1 (allow once) and 2 (block) close the dialog and run the button's action.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Function0 action;
    public final Dialog dialog;
    public final byte kind;

    public ButtonClickListener(Function0 action, Dialog dialog, byte kind) {
        this.action = action;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        action.invoke();
    }
}
