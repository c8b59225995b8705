package unnamed;

import android.content.DialogInterface;
import android.view.View;

/** When the custom site-permission dialog shows (kind 0), focus starts on its block button. */
public final class ButtonShowListener implements DialogInterface.OnShowListener {
    public final View button;
    public final byte kind;

    public ButtonShowListener(View button, byte kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        button.requestFocus();
    }
}
