package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Gives each fragment's view the appearance in force when the view is created
 * (BaseActivity registers it on its fragment manager, recursively).
 */
public final class FragmentAppearanceCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment fragment, View view, Bundle savedInstanceState) {
        AppearanceRuntime.INSTANCE.applyToView(fragment, AppearanceRuntime.preferences);
    }
}
