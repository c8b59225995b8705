package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.torlelio.superapp.features.quicksearch.QuickSearchActivity;

/**
 * Opens a new tab from a page (a new window, or the link/image context menu): the bundle
 * ("createNewTabWithUrl") goes to the quick search activity's result handling, which opens it.
 * Other hosts have no tabs, so nothing opens there.
 */
public final class NewTabLauncher {
    private NewTabLauncher() {
    }

    public static void launch(FragmentActivity activity, Bundle bundle) {
        if (activity instanceof QuickSearchActivity) {
            ((QuickSearchActivity) activity).handleResultBundle(bundle);
        }
    }
}
