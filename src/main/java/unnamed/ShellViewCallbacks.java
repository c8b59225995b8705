package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torlelio.superapp.features.quicksearch.QuickSearchActivity;
import com.torlelio.superapp.features.quicksearch.fragment.QuickSearchShellFragment;

/**
 * Waits for the quick search shell fragment's view, then unregisters itself and attaches the
 * shell to the activity (tabs, overlay nav host, new-tab button).
 */
public final class ShellViewCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public final QuickSearchActivity activity;
    public final byte kind;

    public ShellViewCallbacks(QuickSearchActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        if (f instanceof QuickSearchShellFragment) {
            fm.unregisterFragmentLifecycleCallbacks(this);
            this.activity.attachShellFragment((QuickSearchShellFragment) f, v, savedInstanceState);
        }
    }
}
