package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlelio.nextui.elements.SearchBar;
import com.torlelio.nextui.elements.SearchView;

import com.torlelio.superapp.R;

/**
 * View binding of the search bar block the settings, bookmarks and history screens include: the
 * container, the bar, its search view, the results list and the empty-results text.
 */
public final class SearchBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView emptyView;
    public final RecyclerView resultsList;
    public final SearchBar searchBar;
    public final SearchView searchView;
    /** The block's own container (the root), as the bookmarks and history screens name it. */
    public final FrameLayout container;
    public final FrameLayout searchContainer;
    /** The block's title line, when the layout has one (search_title); the history screen calls it hintText. */
    public final TextView title;
    public final TextView hintText;

    public SearchBinding(FrameLayout root, TextView emptyView, RecyclerView resultsList, SearchBar searchBar, SearchView searchView) {
        this.root = root;
        this.emptyView = emptyView;
        this.resultsList = resultsList;
        this.searchBar = searchBar;
        this.searchView = searchView;
        this.container = root;
        this.searchContainer = root;
        this.title = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.search_title);
        this.hintText = this.title;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SearchBinding bind(View view) {
        int id = R.id.empty_view;
        TextView emptyView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (emptyView != null) {
            id = R.id.results_list;
            RecyclerView resultsList = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (resultsList != null) {
                id = R.id.search_bar;
                SearchBar searchBar = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (searchBar != null) {
                    id = R.id.search_view;
                    SearchView searchView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (searchView != null) {
                        return new SearchBinding((FrameLayout) view, emptyView, resultsList, searchBar, searchView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
