package unnamed;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.TwoStatePreference;

import com.torlelio.superapp.R;

/** Gives the rows of a settings screen inflated from XML the app's own row and switch layouts. */
public final class PreferenceStyler {
    private PreferenceStyler() {
    }

    public static void apply(PreferenceFragmentCompat fragment) {
        PreferenceGroup screen = fragment.getPreferenceScreen();
        if (screen != null) {
            style(screen);
        }
    }

    private static void style(PreferenceGroup group) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference preference = group.getPreference(i);
            if (preference instanceof PreferenceCategory) {
                style((PreferenceGroup) preference);
                continue;
            }
            preference.setLayoutResource(R.layout.preference_item_view);
            if (preference instanceof TwoStatePreference) {
                preference.setWidgetLayoutResource(R.layout.preference_item_switch);
            }
            if (preference instanceof PreferenceGroup) {
                style((PreferenceGroup) preference);
            }
        }
    }
}
