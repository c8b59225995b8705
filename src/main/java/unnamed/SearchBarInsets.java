package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.torlelio.nextui.elements.SearchBar;
import com.torlelio.nextui.elements.SearchView;

/**
 * Keeps the open search view (drawn over the whole screen) clear of the system bars and the
 * keyboard while its screen lives: the insets go to the search view's padding, and the listener
 * is dropped when the screen is destroyed.
 */
public final class SearchBarInsets implements DefaultLifecycleObserver {
    public final CoordinatorLayout contentRoot;
    public final FrameLayout container;
    public final SearchBar searchBar;
    public final SearchView searchView;

    public SearchBarInsets(CoordinatorLayout contentRoot, FrameLayout container, SearchBar searchBar, SearchView searchView) {
        this.contentRoot = contentRoot;
        this.container = container;
        this.searchBar = searchBar;
        this.searchView = searchView;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        ViewCompat.setOnApplyWindowInsetsListener(searchView, (View view, WindowInsetsCompat insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(searchView);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        ViewCompat.setOnApplyWindowInsetsListener(searchView, null);
    }
}
