/*
 * One listener serves several quick search settings preferences, and the mode byte given when it
 * is built picks what each callback does. The change callback gates premium or locked options and
 * shows or hides dependent preferences. The click callback opens other settings screens or
 * requests the browser role. The activity result callback reports success or failure in a
 * snackbar. All work goes through the given fragment, whose view and context must still be
 * available when a callback fires.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.snackbar.Snackbar;
import unnamed.FeatureFlags;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import com.torlelio.superapp.app.settings.SettingsActivity;
import com.torlelio.superapp.app.settings.fragment.QuickSearchSettingsFragment;

import java.util.Set;

import np.NPFog;

public final class PreferenceActionListener implements ActivityResultCallback<ActivityResult>, Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    public final QuickSearchSettingsFragment fragment;
    /**
     * Both onPreferenceChange and onPreferenceClick branch on this one value, so an instance keeps
     * the same behavior for the preference it is attached to.
     */
    public final byte mode;

    public PreferenceActionListener(QuickSearchSettingsFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        ActivityResult event = (ActivityResult) result;
        Set<String> set = QuickSearchSettingsFragment.readerPreferenceKeys;
        int i = event.getResultCode();
        QuickSearchSettingsFragment quickSearchSettingsFragment = this.fragment;
        // -1 is Activity.RESULT_OK. The success and failure branches differ only in which string
        // resource they show.
        if (i == -1) {
            View requireView = quickSearchSettingsFragment.requireView();
            String message = quickSearchSettingsFragment.getString(NPFog.d(2091191593));
            // Length 0 is Snackbar.LENGTH_LONG.
            Snackbar bar = Snackbar.make(requireView, message, 0);
            // If an anchor view is found, the snackbar is placed above it. Otherwise it keeps its
            // default placement.
            View anchor = ViewUtils3.findAnchorView(requireView);
            if (anchor != null) {
                bar.setAnchorView(anchor);
            }
            bar.show();
        } else {
            View requireView2 = quickSearchSettingsFragment.requireView();
            String string = quickSearchSettingsFragment.getString(NPFog.d(2091191592));
            Snackbar bar2 = Snackbar.make(requireView2, string, 0);
            View anchor = ViewUtils3.findAnchorView(requireView2);
            if (anchor != null) {
                bar2.setAnchorView(anchor);
            }
            bar2.show();
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object obj) {
        boolean z = false;
        QuickSearchSettingsFragment quickSearchSettingsFragment = this.fragment;
        switch (this.mode) {
            case 2: {
                Set<String> keys3 = QuickSearchSettingsFragment.readerPreferenceKeys;
                // When isLocked is false, the change is refused and the premium sheet for
                // "reader_mode" opens instead. When isLocked is true, the value is accepted.
                if (!quickSearchSettingsFragment.isLocked) {
                    Context requireContext2 = quickSearchSettingsFragment.requireContext();
                    AppHelper.showPremiumSheet(requireContext2, "reader_mode", null);
                } else {
                    z = true;
                }
                return z;
            }
            case 7: {
                Set<String> keys4 = QuickSearchSettingsFragment.readerPreferenceKeys;
                // Any value other than Boolean.TRUE, including null, hides and disables the
                // keyword preference.
                boolean enabled = Intrinsics.areEqual(obj, Boolean.TRUE);
                Preference preference2 = quickSearchSettingsFragment.keywordPreference;
                // The null checks let this branch run when the fragment has no keyword preference.
                if (preference2 != null) {
                    preference2.setVisible(enabled);
                }
                Preference preference3 = quickSearchSettingsFragment.keywordPreference;
                if (preference3 != null) {
                    preference3.setEnabled(enabled);
                }
                return true;
            }
            case 8: {
                Set<String> keys5 = QuickSearchSettingsFragment.readerPreferenceKeys;
                Preference preference4 = quickSearchSettingsFragment.customUrlPreference;
                if (preference4 != null) {
                    // The custom URL preference shows only for the value "custom"; every other
                    // value hides it.
                    preference4.setVisible(Intrinsics.areEqual(obj, "custom"));
                }
                return true;
            }
            default: {
                Set<String> keys = QuickSearchSettingsFragment.readerPreferenceKeys;
                // Only the "locked" value is gated. It is rejected outright without lock support.
                // With lock support but isLocked false, it is rejected and the "locked_folder"
                // premium sheet opens. Every other value is accepted.
                if (Intrinsics.areEqual(obj, "locked")) {
                    if (!quickSearchSettingsFragment.hasLockSupport) {
                        return z;
                    }
                    if (!quickSearchSettingsFragment.isLocked) {
                        Context requireContext = quickSearchSettingsFragment.requireContext();
                        AppHelper.showPremiumSheet(requireContext, "locked_folder", null);
                        return z;
                    }
                }
                return true;
            }
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Every branch returns true, marking the click as handled even when a feature flag is off
        // and nothing happens.
        byte b = this.mode;
        QuickSearchSettingsFragment quickSearchSettingsFragment = this.fragment;
        switch (b) {
            case 1:
                Set<String> keys = QuickSearchSettingsFragment.readerPreferenceKeys;
                int i = SettingsActivity.NO_FLAGS;
                Context requireContext = quickSearchSettingsFragment.requireContext();
                AppUtils.openSettings(requireContext, "cursor_settings", null);
                return true;
            case 2:
            // Mode 2 and every unlisted mode share this branch. When the roleRequest flag is on,
            // it gets the "role" system service, builds the browser role request from it and
            // launches it through authLauncher.
            default:
                Set<String> keys2 = QuickSearchSettingsFragment.readerPreferenceKeys;
                if (((Boolean) FeatureFlags.get(BrowserFlags.roleRequest)).booleanValue()) {
                    Object systemService = quickSearchSettingsFragment.requireActivity().getSystemService("role");
                    Intent intentCreateBrowserRoleIntent = AndroidApiHelper2.createBrowserRoleIntent(AndroidApiHelper2.asRoleManager(systemService));
                    quickSearchSettingsFragment.authLauncher.launch(intentCreateBrowserRoleIntent, null);
                    return true;
                }
                return true;
            case 3:
                Set<String> keys3 = QuickSearchSettingsFragment.readerPreferenceKeys;
                int i2 = SettingsActivity.NO_FLAGS;
                Context requireContext2 = quickSearchSettingsFragment.requireContext();
                Bundle bundle = new Bundle();
                // Tells the menu customization screen to edit the browser menu.
                bundle.putString("menu_customization_mode", "BROWSER_MENU");
                AppUtils.openSettings(requireContext2, "menu_customization", bundle);
                return true;
            case 4:
                Set<String> keys4 = QuickSearchSettingsFragment.readerPreferenceKeys;
                // Opens security settings only when the security flag is on.
                if (((Boolean) FeatureFlags.get(SettingsFlags.security)).booleanValue()) {
                    int i3 = SettingsActivity.NO_FLAGS;
                    Context requireContext3 = quickSearchSettingsFragment.requireContext();
                    AppUtils.openSettings(requireContext3, "security_settings", null);
                    return true;
                }
                return true;
            case 5:
                Set<String> keys5 = QuickSearchSettingsFragment.readerPreferenceKeys;
                // Same pattern for site settings, gated by the siteSettings flag.
                if (((Boolean) FeatureFlags.get(SettingsFlags.siteSettings)).booleanValue()) {
                    int i4 = SettingsActivity.NO_FLAGS;
                    Context requireContext4 = quickSearchSettingsFragment.requireContext();
                    AppUtils.openSettings(requireContext4, "site_settings", null);
                    return true;
                }
                return true;
        }
    }
}
