package unnamed;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

/** Builds the plain text rows of the site settings screens. */
public final class PreferenceFactory {
    private PreferenceFactory() {
    }

    /** A row that only shows a title and an optional summary; it can't be clicked. */
    public static Preference create(Fragment fragment, String title, String summary) {
        Preference preference = new Preference(fragment.requireContext());
        PreferenceUtils.applyPreferenceIcon(preference, null);
        preference.setTitle(title);
        preference.setSummary(summary);
        preference.setSelectable(false);
        return preference;
    }
}
