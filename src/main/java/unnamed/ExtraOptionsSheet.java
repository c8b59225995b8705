package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The extra-options sheet the browser toolbar menu shows on phones (ToolbarMenuController, EXTRA_OPTIONS; on a TV the
 * menu opens the main web app instead), given the activity and the menu's String[] result launcher.
 */
public final class ExtraOptionsSheet {
    private ExtraOptionsSheet() {
    }

    // its body stands in no file; nothing in its caller says more
    public static void show(FragmentActivity activity, StringArrayConverter launcher) {
    }
}
