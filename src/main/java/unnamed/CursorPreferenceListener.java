package unnamed;

import androidx.preference.Preference;

import com.torlelio.superapp.app.settings.fragment.CursorSettingsFragment;

/**
 * The TV cursor rows' change listener (CursorSettingsFragment): only premium users may change the
 * cursor; anyone else gets the premium sheet and the old value stays.
 */
public final class CursorPreferenceListener implements Preference.OnPreferenceChangeListener {
    public final CursorSettingsFragment fragment;
    public final byte kind;

    public CursorPreferenceListener(CursorSettingsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (!fragment.hasPremium) {
            AppHelper.showPremiumSheet(fragment.requireContext(), "cursor_customization", null);
            return false;
        }
        return true;
    }
}
