package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.torlelio.superapp.features.quicksearch.QuickSearchActivity;

/**
 * Hands a tab request to the quick search activity's result handling (handleResultBundle): a new
 * tab for a page's new window or a context-menu link ("createNewTabWithUrl"), a new empty tab
 * ("createNewTab") or the tab list ("show_tab_list") from the browser menu. Other hosts have no
 * tabs, so nothing opens there.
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
