package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.CheckBox;
import com.torlelio.nextui.elements.TextView;

/**
 * View binding of activity_clear_browsing_data (ClearBrowsingDataAdvancedActivity): the root, the
 * bottom bar with the Clear Data button, the scroll view, the note and the eight checkboxes.
 */
public final class ClearBrowsingDataBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final LinearLayout bottomBar;
    public final CheckBox cachesData;
    public final TextView clearBrowsingDataNote;
    public final Button clearDataButton;
    public final NestedScrollView clearDataScroll;
    public final CheckBox cookiesData;
    public final CheckBox downloadsData;
    public final CheckBox formsData;
    public final CheckBox historyData;
    public final CoordinatorLayout rootLayout;
    public final CheckBox openTabsData;
    public final CheckBox searchHistoryData;
    public final CheckBox siteSettingsData;

    public ClearBrowsingDataBinding(CoordinatorLayout rootView, LinearLayout bottomBar, CheckBox cachesData,
            TextView clearBrowsingDataNote, Button clearDataButton, NestedScrollView clearDataScroll,
            CheckBox cookiesData, CheckBox downloadsData, CheckBox formsData, CheckBox historyData,
            CoordinatorLayout rootLayout, CheckBox openTabsData, CheckBox searchHistoryData,
            CheckBox siteSettingsData) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.cachesData = cachesData;
        this.clearBrowsingDataNote = clearBrowsingDataNote;
        this.clearDataButton = clearDataButton;
        this.clearDataScroll = clearDataScroll;
        this.cookiesData = cookiesData;
        this.downloadsData = downloadsData;
        this.formsData = formsData;
        this.historyData = historyData;
        this.rootLayout = rootLayout;
        this.openTabsData = openTabsData;
        this.searchHistoryData = searchHistoryData;
        this.siteSettingsData = siteSettingsData;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
