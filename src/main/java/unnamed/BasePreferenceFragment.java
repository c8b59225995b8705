package unnamed;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

/**
 * Base of the settings screens: a PreferenceFragmentCompat whose screens load their preference XML in
 * {@link #onCreatePreferences(String)}, given only the root key.
 */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        onCreatePreferences(rootKey);
    }

    /** Loads this screen's preferences; a screen without any leaves it empty. */
    public void onCreatePreferences(String rootKey) {
    }
}
