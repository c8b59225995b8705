package unnamed;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.torlelio.superapp.R;
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity;

/**
 * Watches QuickSearchActivity's overlay navigation: when the overlay goes back to its empty start
 * destination (the tab list closed), the tab under it takes the TV focus again.
 */
public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final QuickSearchActivity activity;
    public final byte kind;

    public NavDestinationListener(QuickSearchActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        if (destination.getId() == R.id.quickSearchOverlayFragment) {
            this.activity.requestTvFocus();
        }
    }
}
