package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import com.torlelio.superapp.app.base.BaseActivity;

/**
 * A holder of static view helpers the code reaches under this name. Written here: findChildView,
 * getColorStateList, createToolbarController; launchAiMode is another helper (see the naming table).
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** The view with id under root (root included), or null. */
    public static View findChildView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }

    /** The toolbar helper of a screen's app bar and toolbar, looked up under root. */
    public static ToolbarHelper createToolbarController(BaseActivity activity, int appBarId, int toolbarId, View root) {
        return ToolbarHelper.setup(activity, appBarId, toolbarId, root);
    }

    /** A browser tab's AI mode, started from the tab; permissionLauncher takes the permission requests of its page. */
    public static void launchAiMode(Activity activity, ActivityResultLauncher<String[]> permissionLauncher) {
        // its body stands in no file; nothing in its caller says more
    }
}
