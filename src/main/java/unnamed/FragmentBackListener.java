package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceFragmentCompat;

import com.torlelio.superapp.app.settings.SettingsActivity;

/**
 * Watches the screens of a settings nav host: each settings list gets room at its bottom for the
 * search bar, so the bar never covers the last row. detail tells whether the host is the detail
 * pane.
 */
public final class FragmentBackListener extends FragmentManager.FragmentLifecycleCallbacks {
    public final boolean detail;
    public final SettingsActivity activity;

    public FragmentBackListener(boolean detail, SettingsActivity activity) {
        this.detail = detail;
        this.activity = activity;
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment fragment, View view, Bundle savedInstanceState) {
        if (fragment instanceof PreferenceFragmentCompat) {
            activity.applySearchBarClearance(((PreferenceFragmentCompat) fragment).getListView());
        }
    }
}
