package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.google.android.material.search.SearchView.TransitionState;
import com.torlelio.nextui.elements.SearchBar;
import com.torlelio.nextui.elements.SearchView;

/**
 * Back handling for a screen's search: while the search view is open, Back closes it (and goes no
 * further). attach() once the views are set up, detach() when the screen goes away.
 */
public final class SearchController {
    public final ComponentActivity activity;
    public final SearchBar searchBar;
    public final SearchView searchView;
    public final OnBackPressedCallback backCallback;
    public final com.google.android.material.search.SearchView.TransitionListener transitionListener;

    public SearchController(ComponentActivity activity, SearchBar searchBar, SearchView searchView) {
        this.activity = activity;
        this.searchBar = searchBar;
        this.searchView = searchView;
        this.backCallback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                SearchController.this.searchView.hide();
            }
        };
        this.transitionListener = (view, previousState, newState) ->
                backCallback.setEnabled(newState == TransitionState.SHOWING || newState == TransitionState.SHOWN);
    }

    public final void attach() {
        searchView.addTransitionListener(transitionListener);
        activity.getOnBackPressedDispatcher().addCallback(activity, backCallback);
        backCallback.setEnabled(searchView.isShowing());
    }

    public final void detach() {
        searchView.removeTransitionListener(transitionListener);
        backCallback.remove();
    }
}
