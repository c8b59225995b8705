package unnamed;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/** The hub home's views: the scrolling root and the apps grid (menu_apps_grid). */
public final class MainHubHomeBinding {
    public final NestedScrollView root;
    public final RecyclerView menuAppsGrid;

    public MainHubHomeBinding(NestedScrollView root, RecyclerView menuAppsGrid) {
        this.root = root;
        this.menuAppsGrid = menuAppsGrid;
    }
}
