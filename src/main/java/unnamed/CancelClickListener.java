package unnamed;

import android.content.DialogInterface;

/**
 * Negative button of a confirmation dialog (downloads: kind 2 for the download actions, 14 for the
 * download prompt): it closes the dialog and runs nothing.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final byte kind;

    public CancelClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
