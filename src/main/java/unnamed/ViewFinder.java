package unnamed;

import android.app.Activity;
import android.view.View;

/** Finds views by id in a root view, or in the activity's window when there is no root. */
public final class ViewFinder {
    public final Activity activity;
    public final View root;

    public ViewFinder(Activity activity, View root) {
        this.activity = activity;
        this.root = root;
    }

    /** The view with this id, or null. */
    public View invoke(int id) {
        return root != null ? root.findViewById(id) : activity.findViewById(id);
    }
}
