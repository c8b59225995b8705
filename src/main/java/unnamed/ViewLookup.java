package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Hands on to androidx.viewbinding.ViewBindings: the child view with the given id under rootView,
 * or null.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
