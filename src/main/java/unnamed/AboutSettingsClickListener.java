/*
 * Handles clicks on the about-screen preferences, with one listener class serving eight actions
 * chosen by the byte actionType fixed at construction. Each action first reads a boolean feature
 * flag through FeatureFlags.get and does nothing if it is off. The actions are: open the app's
 * system details page, open a settings screen by key, start a lifecycle-bound coroutine task,
 * share a store link through a chooser, or show the privacy, terms or disclaimer URL in
 * CustomTabsActivity. Every branch returns true.
 */
package unnamed;
import unnamed.LifecycleScopes;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;
import androidx.preference.Preference;

import com.torlelio.superapp.app.customtabs.CustomTabsActivity;
import com.torlelio.superapp.app.settings.SettingsActivity;
import com.torlelio.superapp.app.settings.fragment.AboutSettingsFragment;

import np.NPFog;

public final class AboutSettingsClickListener implements Preference.OnPreferenceClickListener {
    /**
     * Selects the branch in onPreferenceClick: values 0 to 6 each have a case, and any other byte
     * value falls to the disclaimer branch.
     */
    public final byte actionType;
    /**
     * Supplies the context, view lifecycle owner, deviceKey and the three legal URLs that the
     * branches read at click time.
     */
    public final AboutSettingsFragment fragment;

    public AboutSettingsClickListener(AboutSettingsFragment fragment, byte actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    /**
     * Returns true on every path, so the click counts as consumed even when the flag is off or the
     * URL is null.
     */
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        byte b = actionType;
        AboutSettingsFragment aboutSettingsFragment = fragment;
        switch (b) {
            case 0:
                FeatureFlag flag = SettingsFlags.appVersion;
                // getClass() serves only as a null check on the flag; the value from
                // FeatureFlags.get is then cast to Boolean, so the flag must hold a boolean.
                flag.getClass();
                FeatureFlags flags = FeatureFlags.INSTANCE;
                if (((Boolean) FeatureFlags.get(flag)).booleanValue()) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Context requireContext = aboutSettingsFragment.requireContext();
                    // Builds a "package" URI whose scheme-specific part is this app's own package
                    // name, which is how the details settings action knows which app to show.
                    intent.setData(Uri.fromParts("package", requireContext.getPackageName(), null));
                    intent.setFlags(268435456);
                    GeneralUtils.safeStartFragmentActivity(aboutSettingsFragment, intent);
                    return true;
                }
                return true;
            case 1:
                FeatureFlag flag2 = SettingsFlags.osVersion;
                flag2.getClass();
                FeatureFlags flags2 = FeatureFlags.INSTANCE;
                if (((Boolean) FeatureFlags.get(flag2)).booleanValue()) {
                    int i = SettingsActivity.NO_FLAGS;
                    Context requireContext2 = aboutSettingsFragment.requireContext();
                    requireContext2.getClass();
                    // The key "torlelio_runtime" picks which settings screen opens; case 2 uses
                    // the same call with "follow_us".
                    AppUtils.openSettings(requireContext2, "torlelio_runtime", null);
                    return true;
                }
                return true;
            case 2:
                FeatureFlag flag3 = SettingsFlags.followUs;
                flag3.getClass();
                FeatureFlags flags3 = FeatureFlags.INSTANCE;
                if (((Boolean) FeatureFlags.get(flag3)).booleanValue()) {
                    int i2 = SettingsActivity.NO_FLAGS;
                    Context requireContext3 = aboutSettingsFragment.requireContext();
                    requireContext3.getClass();
                    AppUtils.openSettings(requireContext3, "follow_us", null);
                    return true;
                }
                return true;
            case 3:
                FeatureFlag flag4 = SettingsFlags.updateCheck;
                flag4.getClass();
                FeatureFlags flags4 = FeatureFlags.INSTANCE;
                if (((Boolean) FeatureFlags.get(flag4)).booleanValue()) {
                    // getViewLifecycleOwner needs the fragment's view to exist, which holds while
                    // the preference list is shown and clickable.
                    LifecycleOwner viewLifecycleOwner = aboutSettingsFragment.getViewLifecycleOwner();
                    viewLifecycleOwner.getClass();
                    // The store page of the app's developer opens from a coroutine tied to the
                    // fragment's view lifecycle.
                    CoroutineLauncher.launch(LifecycleScopes.coroutineScope(viewLifecycleOwner.getLifecycle()), null, null, new LoadCategoriesTask(aboutSettingsFragment, (String) FeatureFlags.get(AppConfig.developerUrl), null, (byte) 0), 3);
                    return true;
                }
                return true;
            case 4:
                FeatureFlag flag5 = SettingsFlags.shareApp;
                flag5.getClass();
                FeatureFlags flags5 = FeatureFlags.INSTANCE;
                if (((Boolean) FeatureFlags.get(flag5)).booleanValue()) {
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("text/plain");
                    // The shared text is the store URL with deviceKey appended as the id
                    // parameter; a deviceKey of "abc" gives "...details?id=abc".
                    intent2.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + aboutSettingsFragment.deviceKey);
                    aboutSettingsFragment.startActivity(Intent.createChooser(intent2, aboutSettingsFragment.getString(NPFog.d(2091191315))));
                    return true;
                }
                return true;
            case 5:
                FeatureFlag flag6 = LegalConfig.privacyVisible;
                flag6.getClass();
                FeatureFlags flags6 = FeatureFlags.INSTANCE;
                if (((Boolean) FeatureFlags.get(flag6)).booleanValue()) {
                    String str = aboutSettingsFragment.privacyPolicy;
                    // A null URL leaves the click without effect, though the flag is on and true
                    // is still returned; cases 6 and default behave the same way.
                    if (str != null) {
                        // CustomTabsActivity receives the URL under "website_url", and "show_menu"
                        // false asks it to hide its menu.
                        aboutSettingsFragment.startActivity(new Intent(aboutSettingsFragment.requireContext(), CustomTabsActivity.class).putExtra("website_url", str).putExtra("show_menu", false));
                        return true;
                    }
                    return true;
                }
                return true;
            case 6:
                FeatureFlag flag7 = LegalConfig.termsVisible;
                flag7.getClass();
                FeatureFlags flags7 = FeatureFlags.INSTANCE;
                if (((Boolean) FeatureFlags.get(flag7)).booleanValue()) {
                    String str2 = aboutSettingsFragment.termsOfUse;
                    if (str2 != null) {
                        aboutSettingsFragment.startActivity(new Intent(aboutSettingsFragment.requireContext(), CustomTabsActivity.class).putExtra("website_url", str2).putExtra("show_menu", false));
                        return true;
                    }
                    return true;
                }
                return true;
            // Covers actionType 7 and any value outside 0 to 7.
            default:
                FeatureFlag flag8 = LegalConfig.disclaimerVisible;
                flag8.getClass();
                FeatureFlags flags8 = FeatureFlags.INSTANCE;
                if (((Boolean) FeatureFlags.get(flag8)).booleanValue()) {
                    String str3 = aboutSettingsFragment.disclaimer;
                    if (str3 != null) {
                        aboutSettingsFragment.startActivity(new Intent(aboutSettingsFragment.requireContext(), CustomTabsActivity.class).putExtra("website_url", str3).putExtra("show_menu", false));
                        return true;
                    }
                    return true;
                }
                return true;
        }
    }
}
