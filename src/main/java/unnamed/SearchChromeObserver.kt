package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.transition.TransitionManager
import com.google.android.material.search.SearchView.TransitionState
import com.torlelio.nextui.elements.SearchBar
import com.torlelio.nextui.elements.SearchView

/** Hides the hub's bottom bar while the search view is open, from start to stop of the screen. */
class SearchChromeObserver(
    private val root: CoordinatorLayout,
    private val bottomBar: FrameLayout,
    private val searchBar: SearchBar,
    private val searchView: SearchView,
) : DefaultLifecycleObserver {
    private val listener = com.google.android.material.search.SearchView.TransitionListener { _, _, newState ->
        val open = newState == TransitionState.SHOWING || newState == TransitionState.SHOWN
        TransitionManager.beginDelayedTransition(root)
        bottomBar.visibility = if (open) View.GONE else View.VISIBLE
    }

    override fun onStart(owner: LifecycleOwner) {
        searchView.addTransitionListener(listener)
    }

    override fun onStop(owner: LifecycleOwner) {
        searchView.removeTransitionListener(listener)
    }
}
