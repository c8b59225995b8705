/*
 * Reacts to a dialog click by switching on kind, which also fixes the type that target is cast to,
 * so a kind paired with the wrong target fails with ClassCastException only when the dialog is
 * clicked. Each branch forwards to its target: finishing an app update, cancelling a JavaScript
 * prompt, running a callback, passing on a chosen index, resetting security settings, clearing
 * tabs, finishing an activity, or opening the subscription screen. Most branches also dismiss the
 * dialog, and kinds without a branch throw IllegalStateException.
 */
package unnamed;
import com.google.android.play.core.review.ReviewManager;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import com.google.gson.Gson;
import unnamed.LifecycleScopes;
import kotlinx.coroutines.Dispatchers;
import unnamed.FeatureFlags;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JsPromptResult;

import androidx.fragment.app.FragmentActivity;

import com.torlelio.superapp.R;
import com.torlelio.superapp.app.settings.fragment.GeneralSettingsFragment;
import com.torlelio.superapp.app.settings.fragment.SecuritySettingsFragment;
import com.torlelio.superapp.features.quicksearch.fragment.TabListFragment;
import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment;
import com.torlelio.superapp.features.web3.Web3Activity;


public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    /**
     * Chosen at construction and never changed; 0, 1, 4, 5, 7, 8, 10, 11, 14, 16, 18 and 19 have
     * branches, and any other value throws.
     */
    public final byte kind;
    /**
     * Object the branch acts on; its required type depends on kind, for example kind 8 needs an
     * EqualizerFragment and kinds 4 and 5 need a Function0.
     */
    public final Object target;

    public DialogClickListener3(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * The int argument is the dialog's which value; for a list dialog it is the clicked item
     * position, which kinds 7 and 8 pass on as an index.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String str = null;
        switch (this.kind) {
            case 0:
                // Restart: installs the downloaded update.
                ((AppUpdateController) this.target).appUpdateManager.completeUpdate();
                return;
            case 1:
                JsPromptResult jsPromptResult = (JsPromptResult) this.target;
                // Dismissing and then cancelling reports the prompt to the WebView as declined.
                dialogInterface.dismiss();
                jsPromptResult.cancel();
                return;
            // Kinds 4 and 5 run the same steps: close the dialog, then run the callback, so the
            // callback always sees the dialog already dismissed.
            case 4:
                Function0 callback = (Function0) this.target;
                dialogInterface.dismiss();
                callback.invoke();
                return;
            case 5:
                Function0 callback2 = (Function0) this.target;
                dialogInterface.dismiss();
                callback2.invoke();
                return;
            // The chosen position reaches the callback before the dialog closes.
            case 7:
                ((OnSelectCallback) this.target).invoke(i);
                dialogInterface.dismiss();
                return;
            case 8:
                ((EqualizerFragment) this.target).selectPreset(i);
                dialogInterface.dismiss();
                return;
            case 10:
                GeneralSettingsFragment generalSettingsFragment = (GeneralSettingsFragment) this.target;
                // StartupPrefsInitializer runs on the IO dispatcher in a scope tied to the
                // fragment's view lifecycle, which cancels it if that view is destroyed.
                CoroutineLauncher.launch(LifecycleScopes.coroutineScope(generalSettingsFragment.getViewLifecycleOwner().getLifecycle()), Dispatchers.getIO(), null, new StartupPrefsInitializer(2, null, (byte) 2), 2);
                dialogInterface.dismiss();
                FragmentActivity requireActivity = generalSettingsFragment.requireActivity();
                // ActivityRefreshTask runs in the activity's lifecycle scope, so it is bound to
                // the activity rather than to the fragment's view.
                CoroutineLauncher.launch(LifecycleScopes.coroutineScope(requireActivity.getLifecycle()), null, null, new ActivityRefreshTask(requireActivity, null, (byte) 0), 3);
                return;
            case 11:
                ActivityHolder activityHolder = (ActivityHolder) this.target;
                Object systemService = ((Activity) activityHolder.primary).getSystemService("uimode");
                // Mode type 4 is UI_MODE_TYPE_TELEVISION: on a TV the review is stored as
                // requested and the store page opens; elsewhere the lazily held ReviewManager
                // starts the in-app review flow and a ResultHandler of kind 21 handles its
                // completion.
                if (((UiModeManager) systemService).getCurrentModeType() == 4) {
                    DataStoreManager.INSTANCE.initSaveBoolean("app_review_requested", true);
                    activityHolder.openStorePage();
                    return;
                } else {
                    ((ReviewManager) ((LazyValue) activityHolder.secondary).getValue()).requestReviewFlow().addOnCompleteListener(new ResultHandler(activityHolder, (byte) 21));
                    return;
                }
            case 14:
                Gson gson = SitePrivacyRules.gson;
                SecuritySettingsFragment securitySettingsFragment = (SecuritySettingsFragment) this.target;
                // strictDefaults sets only cross-site tracking protection, ad blocking and
                // tracking blocking; every other key gets a fixed value, so with strictDefaults
                // false block_ads becomes false while force_https still becomes true.
                boolean z = securitySettingsFragment.strictDefaults;
                DataStorePreferenceManager settingsStore = DataStorePreferenceManager.INSTANCE;
                settingsStore.putBoolean("security_privacy_dangerous_site_protection", true);
                settingsStore.putBoolean("security_privacy_block_insecure_content", true);
                settingsStore.putBoolean("security_privacy_warn_suspicious_downloads", true);
                settingsStore.putBoolean("security_privacy_cross_site_tracking_protection", z);
                settingsStore.putBoolean("security_privacy_clear_cookies_on_exit", false);
                settingsStore.putString("security_privacy_protection_level", "standard");
                settingsStore.putBoolean("force_https", true);
                settingsStore.putBoolean("third_cookies", true);
                settingsStore.putBoolean("block_ads", z);
                settingsStore.putBoolean("block_tracking", z);
                // Summaries are refreshed after all writes so the screen shows the reset values.
                securitySettingsFragment.updateSummaries();
                securitySettingsFragment.showMessage(R.string.site_settings_saved);
                dialogInterface.dismiss();
                return;
            case 16:
                TabListFragment tabListFragment = (TabListFragment) this.target;
                // requireContext throws on a detached fragment, so unless the fragment is added
                // this branch does nothing, not even dismiss.
                if (tabListFragment.isAdded()) {
                    boolean z2 = tabListFragment.isPrivateMode;
                    TabManager.snapshotTabs(z2).size();
                    boolean z3 = tabListFragment.isPrivateMode;
                    Context requireContext = tabListFragment.requireContext();
                    // Only the tabs of the current mode, private or normal, are cleared.
                    TabManager.clearTabs(requireContext, z3);
                    // The list is rebuilt only if its adapter already exists.
                    if (tabListFragment.adapter != null) {
                        tabListFragment.setupTabList(null);
                    }
                    tabListFragment.updateTitle();
                    // Listeners learn through deliverResult that every tab was cleared.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("allTabsCleared", true);
                    tabListFragment.deliverResult(bundle, false);
                    tabListFragment.showEmptyState();
                    return;
                }
                return;
            case 18:
                Web3Activity web3Activity = (Web3Activity) this.target;
                int i4 = Web3Activity.DEFAULT_FLAGS;
                web3Activity.finish();
                return;
            case 19:
                Context context = ((DownloadStarter) this.target).context;
                FeatureFlag feature = SubscriptionFlags.subscription;
                FeatureFlags flagStore = FeatureFlags.INSTANCE;
                // The subscription screen opens only when the subscription flag is on; the dialog
                // is dismissed either way.
                if ((Boolean) FeatureFlags.get(feature)) {
                    Intent className = new Intent().setClassName(context, "com.torlelio.superapp.app.subscription.SubscriptionActivity");
                    // The literal is not blank, so premium_source is always set to locked_folder.
                    if (!StringsKt.isBlank("locked_folder")) {
                        str = "locked_folder";
                    }
                    if (str != null) {
                        className.putExtra("premium_source", str);
                    }
                    // Starting an activity from a non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (!(context instanceof Activity)) {
                        className.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(className);
                }
                dialogInterface.dismiss();
                return;
            default:
                throw new IllegalStateException("moved to DialogClickListener3Kinds");
        }
    }
}
