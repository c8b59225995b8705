package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.torlelio.nextui.elements.LoadingIndicator;

/** The views of activity_preferences that SettingsActivity uses; navHostDetail only exists on two-pane layouts. */
public final class ActivityPreferencesBinding {
    public final CoordinatorLayout root;
    public final CoordinatorLayout main;
    public final FragmentContainerView navHostDetail;
    public final FragmentContainerView navHostMain;
    public final LoadingIndicator progress;

    public ActivityPreferencesBinding(CoordinatorLayout root, CoordinatorLayout main, FragmentContainerView navHostDetail, FragmentContainerView navHostMain, LoadingIndicator progress) {
        this.root = root;
        this.main = main;
        this.navHostDetail = navHostDetail;
        this.navHostMain = navHostMain;
        this.progress = progress;
    }
}
