/*
 * Handles clicks on settings preferences, where the type code picks the action. Most codes open a
 * settings screen, named by a key string, through AppUtils.openSettings with the fragment's
 * context. Some actions run only when feature flags allow. One action navigates with the
 * fragment's nav controller. Two start a SettingsUpdateCoroutine in the coroutine scope of the
 * fragment's view lifecycle. Every path returns true, so each click counts as handled even when a
 * flag blocks the action.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LifecycleScopes;
import unnamed.FeatureFlags;

import android.content.Context;

import androidx.preference.Preference;

import com.torlelio.superapp.R;
import com.torlelio.superapp.app.settings.SettingsActivity;
import com.torlelio.superapp.app.settings.fragment.SettingsFragment;

public final class SettingsPreferenceClickListener implements Preference.OnPreferenceClickListener {
    /**
     * Codes 0 to 12 have their own branches; any other value opens the search settings.
     */
    public final byte type;

    public final SettingsFragment fragment;

    public SettingsPreferenceClickListener(
        SettingsFragment fragment, byte type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {

        switch (this.type) {

            // Navigation to the info activity needs both the promotion flag and the enabled flag;
            // if either is false, the click does nothing.
            case 0:
                FeatureFlag nextAppFlag = SettingsFlags.superAppPromotion;
                if ((Boolean) FeatureFlags.get(nextAppFlag)) {
                    FeatureFlag superAppFlag = PromoConfigKeys.SUPERAPP_ENABLED;
                    if ((Boolean) FeatureFlags.get(superAppFlag)) {
                        FragmentNavUtilKt.findNavController(fragment)
                                .navigate(R.id.nextAppInfoActivity, null, null);
                    }
                }
                break;
            case 1: {
                int noFlags = SettingsActivity.NO_FLAGS;
                // requireContext throws if the fragment is not attached to a context, so a
                // detached fragment fails here rather than passing null on.
                Context appContext = fragment.requireContext();
                AppUtils.openSettings(appContext, "nextapp_settings", null);
                break;
            }
            case 2: {
                int noFlags = SettingsActivity.NO_FLAGS;
                Context quickSearchContext = fragment.requireContext();
                AppUtils.openSettings(quickSearchContext, "quicksearch_settings", null);
                break;
            }
            case 3: {
                int noFlags = SettingsActivity.NO_FLAGS;
                Context appContext2 = fragment.requireContext();
                AppUtils.openSettings(appContext2, "devicecare_settings", null);
                break;
            }
            case 4: {
                int noFlags = SettingsActivity.NO_FLAGS;
                Context fileManagerContext = fragment.requireContext();
                AppUtils.openSettings(fileManagerContext, "filemanager_settings", null);
                break;
            }
            case 5: {
                int noFlags = SettingsActivity.NO_FLAGS;
                Context appContext3 = fragment.requireContext();
                AppUtils.openSettings(appContext3, "soundwave_settings", null);
                break;
            }
            case 6: {
                int noFlags = SettingsActivity.NO_FLAGS;
                Context browserContext = fragment.requireContext();
                AppUtils.openSettings(browserContext, "browser_settings", null);
                break;
            }
            // The about screen opens only while its flag is on.
            case 7:
                FeatureFlag aboutFlag = SettingsFlags.about;
                if ((Boolean) FeatureFlags.get(aboutFlag)) {
                    int noFlags = SettingsActivity.NO_FLAGS;
                    Context appContext4 = fragment.requireContext();
                    AppUtils.openSettings(appContext4, "about", null);
                }
                break;
            // Both the help flag and the help-center flag must be on. The coroutine is then
            // launched in the scope of the view lifecycle, not the fragment's own lifecycle.
            case 8:
                FeatureFlag helpFlag = SettingsFlags.help;
                if ((Boolean) FeatureFlags.get(helpFlag)) {
                    FeatureFlag helpCenterFlag = SupportFlags.helpCenterEnabled;
                    if ((Boolean) FeatureFlags.get(helpCenterFlag)) {
                        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                        CoroutineLauncher.launch(
                                LifecycleScopes.coroutineScope(lifecycleOwner.getLifecycle()),
                                null,
                                null,
                                new SettingsUpdateCoroutine(fragment, null, (byte) 0), 3);
                    }
                }
                break;
            // Follows the same pattern as case 8, but the update-check and premium flags gate it,
            // and it uses coroutine variant 2 instead of 0.
            case 9:
                FeatureFlag updateFlag = SettingsFlags.updateCheck;
                if ((Boolean) FeatureFlags.get(updateFlag)) {
                    FeatureFlag featureFlag = SubscriptionFlags.enablePremium;
                    if ((Boolean) FeatureFlags.get(featureFlag)) {
                        LifecycleOwner viewOwner = fragment.getViewLifecycleOwner();
                        CoroutineLauncher.launch(
                                LifecycleScopes.coroutineScope(viewOwner.getLifecycle()),
                                null,
                                null,
                                new SettingsUpdateCoroutine(fragment, null, (byte) 2), 3);
                    }
                }
                break;
            // Cases 10 to 12 follow the same pattern as cases 1 to 6 and differ only in the
            // settings key.
            case 10: {
                int noFlags = SettingsActivity.NO_FLAGS;
                Context appContext5 = fragment.requireContext();
                AppUtils.openSettings(appContext5, "app_settings", null);
                break;
            }
            case 11: {
                int noFlags = SettingsActivity.NO_FLAGS;
                Context vCtx = fragment.requireContext();
                AppUtils.openSettings(vCtx, "appearance_settings", null);
                break;
            }
            case 12: {
                int noFlags = SettingsActivity.NO_FLAGS;
                Context ctx = fragment.requireContext();
                AppUtils.openSettings(ctx, "ai_settings", null);
                break;
            }
            // Reached for code 13 and for every other unmatched code, including negative byte
            // values.
            default: {
                int noFlags = SettingsActivity.NO_FLAGS;
                Context searchContext = fragment.requireContext();
                AppUtils.openSettings(searchContext, "search_settings", null);
                break;
            }
        }
        // Returning true reports the click as consumed to the preference framework.
        return true;
    }
}
