/*
 * Handles a click on a preference row by opening a page through the fragment. Variants 0 and 1
 * open the same fixed group page. Variant 2 and any other value open a testing page whose address
 * ends with this app's package name.
 */
package unnamed;

import androidx.preference.Preference;

import com.torlelio.superapp.app.settings.fragment.LabsSettingsFragment;

public final class LabsClickListener implements Preference.OnPreferenceClickListener {
    public final byte variant;
    public final LabsSettingsFragment fragment;

    public LabsClickListener(LabsSettingsFragment fragment, byte variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        LabsSettingsFragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                fragment.openUrl("https://groups.google.com/g/example-android-apps-alpha-program");
                break;
            case 1:
                fragment.openUrl("https://groups.google.com/g/example-android-apps-alpha-program");
                break;
            case 2:
                // The package name comes from the fragment's activity, so requireActivity throws
                // if the fragment is not attached when the click arrives.
                fragment.openUrl("https://play.google.com/apps/testing/" + fragment.requireActivity().getPackageName());
                break;
            default:
                fragment.openUrl("https://play.google.com/apps/testing/" + fragment.requireActivity().getPackageName());
                break;
        }
        // Returning true reports the click as handled in every variant.
        return true;
    }
}
