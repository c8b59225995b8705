package unnamed;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.torlelio.superapp.app.settings.SettingsActivity;

/** Shows the name of the screen the settings detail pane moved to as the activity's title. */
public final class SettingsDestinationListener implements NavController.OnDestinationChangedListener {
    public final SettingsActivity activity;

    public SettingsDestinationListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        CharSequence label = destination.getLabel();
        if (label != null) {
            activity.showDetailTitle(label.toString());
        }
    }
}
