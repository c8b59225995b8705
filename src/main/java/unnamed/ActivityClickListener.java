package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The positive button of the browser menu sheet's exit dialog (kind 2, the only kind in the tree):
 * it finishes the activity the sheet belongs to.
 */
public final class ActivityClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final byte kind;

    public ActivityClickListener(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
