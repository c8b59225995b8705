/*
 * Single listener type for the site settings screen, where kind picks the click action. Kind 0
 * opens the "site_all_sites" settings page, kind 1 starts the advanced clear-browsing-data
 * activity, and any other kind shows a reset-all confirmation dialog. Each action runs only when
 * its feature flag reads true. A preference change, whatever the kind, stores the
 * auto-remove-unused switch only while the site permissions flag is on.
 */
package unnamed;
import com.google.gson.Gson;
import unnamed.FeatureFlags;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.settings.ClearBrowsingDataAdvancedActivity;
import com.torlelio.superapp.app.settings.SettingsActivity;
import com.torlelio.superapp.app.settings.fragment.SiteSettingsFragment;

import java.util.Objects;

public final class SiteSettingsClickListener
        implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
    public final byte kind;
    public final SiteSettingsFragment fragment;

    public SiteSettingsClickListener(SiteSettingsFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(final Preference preference, Object newValue) {
        FeatureFlag sitePermissionsFlag = BrowserFeatureFlags.sitePermissions;
        FeatureFlags flagStore = FeatureFlags.INSTANCE;
        // Returning false rejects the change, so the preference keeps its old value while the flag
        // is off.
        if (!((Boolean) FeatureFlags.get(sitePermissionsFlag)).booleanValue()) {
            return false;
        }
        // Initializes SitePermissions before the change is stored.
        Gson gson = SitePermissionStore.gson;
        // Stores true only when newValue equals Boolean.TRUE; any other value is stored as false.
        DataStorePreferenceManager.INSTANCE.putBoolean(
                "site_permissions_auto_remove_unused", EqualityUtils.areEqual(newValue, Boolean.TRUE));
        // The snackbar is shown only after the new value has been written.
        SiteSettingsFragment.showSavedSnackbar(this.fragment);
        // Returning true lets the preference keep the new value.
        return true;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // kind is fixed by the constructor, so each instance performs exactly one of the three
        // actions.
        switch (this.kind) {
            case 0: {
                SiteSettingsFragment siteSettingsFragment = this.fragment;
                FeatureFlag siteDataFlag = BrowserFeatureFlags.siteDataManagement;
                FeatureFlags flagStore = FeatureFlags.INSTANCE;
                // With the flag off, nothing is opened, but the click is still reported as
                // handled.
                if (((Boolean) FeatureFlags.get(siteDataFlag)).booleanValue()) {
                    Context context = siteSettingsFragment.requireContext();
                    // Reading this field initializes SettingsActivity before it is opened.
                    int screenFlags = SettingsActivity.NO_FLAGS;
                    // Passes the context, the key "site_all_sites" and a null third argument.
                    AppUtils.openSettings(context, "site_all_sites", null);
                }
                break;
            }
            case 1: {
                SiteSettingsFragment siteSettingsFragment = this.fragment;
                FeatureFlag clearDataFlag = BrowserFeatureFlags.clearData;
                FeatureFlags flagStore = FeatureFlags.INSTANCE;
                // The activity is started from the fragment, so it needs the fragment's context.
                if (((Boolean) FeatureFlags.get(clearDataFlag)).booleanValue()) {
                    siteSettingsFragment.startActivity(
                            new Intent(
                                    siteSettingsFragment.requireContext(),
                                    ClearBrowsingDataAdvancedActivity.class));
                }
                break;
            }
            default: {
                SiteSettingsFragment siteSettingsFragment = this.fragment;
                FeatureFlag sitePermissionsFlag = BrowserFeatureFlags.sitePermissions;
                FeatureFlags flagStore = FeatureFlags.INSTANCE;
                if (((Boolean) FeatureFlags.get(sitePermissionsFlag)).booleanValue()) {
                    // requireContext already throws when the fragment is detached, so
                    // requireNonNull adds no further check.
                    Context currentContext =
                            Objects.requireNonNull(siteSettingsFragment.requireContext());
                    // The builder gets the context, 0, 2 and null, and auto-focus on television is
                    // turned off.
                    AlertDialogBuilder alertDialogBuilder =
                            new AlertDialogBuilder(
                                    currentContext, 0, 2, null)
                                    .setActionAutoFocusOnTelevision(false);
                    AlertDialogBuilder title =
                            alertDialogBuilder.setTitle(R.string.site_settings_reset_all);

                    AlertDialogBuilder message =
                            title
                                    .setMessage(R.string.site_settings_reset_all_msg);
                    // The cancel button is given a null listener.
                    AlertDialogBuilder cancel =
                            message.setNegativeButton(
                                    R.string.download_dialog_cancel, null);
                    // Only the positive button gets a listener: a SiteSettingsResetListener built
                    // from the fragment and kind 15.
                    cancel.setPositiveButton(
                                    R.string.download_dialog_yes, new SiteSettingsResetListener(siteSettingsFragment, (byte) 15))
                            .show();
                }
                break;
            }
        }
        // Every kind returns true, so the click counts as handled even when the flag was off and
        // nothing ran.
        return true;
    }
}
