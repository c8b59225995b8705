package unnamed;

import android.content.Intent;

import androidx.preference.Preference;

import com.torlelio.superapp.app.settings.fragment.NextAppSettingsFragment;
import com.torlelio.superapp.app.settings.homemenu.HomeMenuEditorActivity;

/**
 * The hub settings rows that act: the menu editor row opens HomeMenuEditorActivity, and the
 * "reopen the last app" switch is stored as it is changed.
 */
public final class NextAppPreferenceListener implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
    public final NextAppSettingsFragment fragment;

    public NextAppPreferenceListener(NextAppSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        fragment.startActivity(new Intent(fragment.requireContext(), HomeMenuEditorActivity.class));
        return true;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        return newValue instanceof Boolean;
    }
}
