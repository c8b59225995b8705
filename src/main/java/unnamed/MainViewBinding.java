package unnamed;

import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.SearchBar;
import com.torlelio.nextui.elements.SearchView;

/** The views of the hub's layout (activity_main) that MainActivity binds; the nullable ones are optional. */
public final class MainViewBinding {
    public final CoordinatorLayout root;
    public final FrameLayout bottomBar;
    public final Button chipPlusLogo;
    public final CoordinatorLayout mainContent;
    public final SearchBar searchBar;
    public final Button searchViewMicrophone;
    public final SearchView searchView;

    public MainViewBinding(CoordinatorLayout root, FrameLayout bottomBar, Button chipPlusLogo, CoordinatorLayout mainContent,
            SearchBar searchBar, Button searchViewMicrophone, SearchView searchView) {
        this.root = root;
        this.bottomBar = bottomBar;
        this.chipPlusLogo = chipPlusLogo;
        this.mainContent = mainContent;
        this.searchBar = searchBar;
        this.searchViewMicrophone = searchViewMicrophone;
        this.searchView = searchView;
    }
}
