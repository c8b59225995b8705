/*
 * Routes callbacks from several unrelated parts of the app through one object: settings-screen
 * preference clicks and changes, a Play Billing purchases-query response, the end of ad consent
 * gathering, and an AEAD decryption. The untyped target and payload slots are cast by each entry
 * point to the types it expects, and the byte kind chooses the branch inside the two preference
 * handlers. An instance therefore only works for the entry point and kind it was built for.
 * Preference clicks mostly pack one string into a Bundle and open a named settings screen.
 * Preference changes launch coroutines on the fragment's view lifecycle scope.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesResponseListener;
import androidx.lifecycle.LifecycleOwner;
import kotlin.collections.CollectionsKt;
import com.android.billingclient.api.BillingResult;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleKt;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.settings.SettingsActivity;
import com.torlelio.superapp.app.settings.fragment.NextAppSettingsFragment;
import com.torlelio.superapp.app.settings.fragment.QuickSearchSettingsFragment;
import com.torlelio.superapp.app.settings.fragment.SiteDataDetailFragment;
import com.torlelio.superapp.app.settings.fragment.SitePermissionDetailFragment;
import com.torlelio.superapp.app.settings.fragment.SiteSettingsAllSitesFragment;
import com.torlelio.superapp.app.settings.fragment.SiteSettingsFragment;
import com.torlelio.superapp.app.subscription.SubscriptionActivity;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.security.GeneralSecurityException;

import np.NPFog;

public final class SwitchCallback implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener, PurchasesResponseListener {
    /**
     * Branch selector read only by onPreferenceChange and onPreferenceClick; the consent, billing
     * and decrypt entry points ignore it.
     */
    public final byte kind;
        /**
         * Primary receiver of the work, cast per entry point: a settings fragment,
         * SubscriptionActivity, AdManager or Aead.
         */
        public final Object target;
        /**
         * Secondary argument for the work, such as a preference key, site record, BillingClient,
         * listener or KeyParams.
         */
        public final Object payload;

        /**
         * Stores the three values without checks, so a kind that does not match the runtime types
         * only fails with ClassCastException once a handler runs.
         */
        public SwitchCallback(Object target, Object payload, byte kind) {
            this.kind = kind;
            this.target = target;
            this.payload = payload;
        }

    /**
     * Expects target to be an AdManager and payload a Function0 listener; the listener is invoked
     * last on both the success and the failure path.
     */
    public void onConsentGatheringFinished(final PlayCoreTaskHelper consentGatheringError) {
        Function0 onShowPrivacyOptionsListener = (Function0) this.payload;
            // Reset the guard to indicate that the consent collection process is done.
        AdManager adManager = (AdManager) this.target;
        // Cleared before any branching so the in-progress guard is released whether or not consent
        // gathering failed.
        adManager.inProgress.set(false);
            
            // An error is only logged; whether ads start still depends solely on canRequestAds, so
            // consent gathered earlier can still start the ad flow.
            if (consentGatheringError != null) {
                android.util.Log.w("AppAdsCoordinator", "Consent gathering finished with error: " + consentGatheringError.content);
            }

            // If consent allows ads, start the ad flow. Otherwise, clean up.
            if (adManager.getConsentHelper().consentInformation.canRequestAds()) {
                adManager.launchAdFlow();
            } else {
                // The pending flag is only reset when an error occurred.
                if (consentGatheringError != null) {
                    adManager.pending.set(false);
                }
                // Runs whenever ads are not allowed, with or without an error.
                adManager.shutdownSdks();
            }
            // Called after either the ad flow starts or the SDKs shut down, so the caller is
            // notified in every case.
            onShowPrivacyOptionsListener.invoke();
        }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List productDetailsList) {
        SubscriptionActivity this_ = (SubscriptionActivity) this.target;
            BillingClient billingFlowParamsBuilder = (BillingClient) this.payload;
            int defaultFlags = SubscriptionActivity.DEFAULT_CONSTANT;
            // Response code 0 is the billing OK code; an OK result with at least one purchase
            // hides the trial offer, while an error or empty list leaves trialHidden unchanged.
            if (billingResult.getResponseCode() == 0 && !productDetailsList.isEmpty()) {
                this_.trialHidden = true;
            }

            QueryProductDetailsParams.Product.Builder productDetailsParamsBuilder = QueryProductDetailsParams.Product.newBuilder();
            productDetailsParamsBuilder.setProductId(PeriodConstants.subscriptionProductId());
            // "subs" is the Play Billing product type string for subscriptions.
            productDetailsParamsBuilder.setProductType("subs");
            QueryProductDetailsParams.Product product = productDetailsParamsBuilder.build();

            QueryProductDetailsParams.Builder billingFlowParams = QueryProductDetailsParams.newBuilder();
            billingFlowParams.setProductList(CollectionsKt.listOf(product));
            // The details arrive asynchronously in PurchaseCallback, which holds the activity.
            billingFlowParamsBuilder.queryProductDetailsAsync(billingFlowParams.build(), new PurchaseCallback(this_));
        }

    @Override
    public boolean onPreferenceChange(Preference preference, Object obj) {
            byte byteValue = this.kind;
                    boolean z = true;
                    Object obj2 = this.payload;
                    Object obj3 = this.target;
                    switch (byteValue) {
                        case 9:
                            NextAppSettingsFragment nextAppSettingsFragment = (NextAppSettingsFragment) obj3;
                            String str = (String) obj2;
                            boolean booleanValue = false;
                            // A value that is not a Boolean, including null, is treated as false.
                            Boolean z2 = obj instanceof Boolean ? (Boolean) obj : null;
                            if (z2 != null) {
                                booleanValue = z2.booleanValue();
                            }
                            // The switch is updated by hand because this branch returns false,
                            // which stops the library from changing the check state.
                            TwoStatePreference abstractSwitchPreference = preference instanceof SwitchPreferenceCompat ? (SwitchPreferenceCompat) preference : null;
                            if (abstractSwitchPreference != null) {
                                abstractSwitchPreference.setChecked(booleanValue);
                            }
                            LifecycleOwner lifecycleOwner = nextAppSettingsFragment.getViewLifecycleOwner();
                            lifecycleOwner.getClass();
                            // Carries the fragment, the key and the new boolean to the suspend
                            // task, which runs on the view lifecycle scope and is cancelled with
                            // the view.
                            BranchedSuspendTask branchedSuspendTask = new BranchedSuspendTask((byte) 2, null, nextAppSettingsFragment, str, booleanValue);
                            CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle()), null, null, branchedSuspendTask, 3);
                            z = false;
                            break;
                        default:
                            QuickSearchSettingsFragment quickSearchSettingsFragment = (QuickSearchSettingsFragment) obj3;
                            BrowserSettings browserSettings = (BrowserSettings) obj2;
                            Set preferenceKeys = QuickSearchSettingsFragment.readerPreferenceKeys;
                            FeatureFlag featureFlag = BrowserFeatureFlags.defaultSiteViewPreferences;
                            featureFlag.getClass();
                            FeatureFlags featureFlags = FeatureFlags.INSTANCE;
                            // The desktop-mode write happens only when both feature flags are on;
                            // it then returns true so the new value is kept.
                            if ((Boolean) FeatureFlags.get(featureFlag)) {
                                FeatureFlag featureFlag2 = BrowserFeatureFlags.desktopMode;
                                featureFlag2.getClass();
                                if ((Boolean) FeatureFlags.get(featureFlag2)) {
                                    // Only the exact string "desktop" yields true; any other
                                    // value, or a non-string, yields false.
                                    boolean areEqual = Intrinsics.areEqual(obj, "desktop");
                                    LifecycleOwner lifecycleOwner2 = quickSearchSettingsFragment.getViewLifecycleOwner();
                                    lifecycleOwner2.getClass();
                                    CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(lifecycleOwner2.getLifecycle()), null, null, new DesktopModeUpdate(browserSettings, areEqual, null), 3);
                                    break;
                                }
                            }
                            // Reached when either flag is off, so the change is rejected.
                            z = false;
                            break;
                    }
                    return z;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        byte byteValue = this.kind;
            Object obj = this.payload;
            Object obj2 = this.target;
            switch (byteValue) {
                case 0:
                    throw new IllegalStateException("moved to SwitchCallbackKinds");
                case 16:
                    // Only asks for confirmation; the data is cleared by
                    // ClearSiteDataClickListener when the positive button is pressed, and the
                    // negative button has no listener, so it just dismisses.
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(Objects.requireNonNull(((SiteDataDetailFragment) obj2).requireContext()), 0, 2, null);
                    AlertDialog.Builder displayFeatures = alertDialogBuilder.setActionAutoFocusOnTelevision(false).setTitle(R.string.site_settings_clear_site_data);
                    Object[] it = new Object[1];
                    SiteStorageOrigin site = (SiteStorageOrigin) obj;
                    // The site's host is the single format argument of the dialog message.
                    it[0] = site.host;
                    displayFeatures.setMessage(((SiteDataDetailFragment) obj2).getString(NPFog.d(2091190555), it)).setNegativeButton(R.string.download_dialog_cancel, null).setPositiveButton(R.string.download_dialog_yes, new ClearSiteDataClickListener((SiteDataDetailFragment) obj2, site)).show();
                    return true;
                case 17:
                    SitePermission sitePermission = (SitePermission) obj;
                    Context requireContext = ((SiteDataDetailFragment) obj2).requireContext();
                    requireContext.getClass();
                    // The permission key goes under "permission_type" for the detail screen.
                    String str2 = sitePermission.key;
                    int i = SettingsActivity.NO_FLAGS;
                    Bundle bundle = new Bundle();
                    bundle.putString("permission_type", str2);
                    // Opens the settings screen whose route is "site_permission_detail", passing
                    // the bundle as its arguments.
                    AppUtils.openSettings(requireContext, "site_permission_detail", bundle);
                    return true;
                case 18:
                    // Same as kind 17, but starts from SitePermissionDetailFragment and opens the
                    // exceptions screen for that permission.
                    SitePermissionDetailFragment it2 = (SitePermissionDetailFragment) obj2;
                    SitePermission sitePermission2 = (SitePermission) obj;
                    Context requireContext2 = it2.requireContext();
                    requireContext2.getClass();
                    sitePermission2.getClass();
                    String str3 = sitePermission2.key;
                    int i2 = SettingsActivity.NO_FLAGS;
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("permission_type", str3);
                    AppUtils.openSettings(requireContext2, "site_permission_exception", bundle2);
                    return true;
                case 19:
                    SitePermissionDetailFragment sitePermissionDetailFragment = (SitePermissionDetailFragment) obj2;
                    String str4 = (String) obj;
                    Context requireContext3 = sitePermissionDetailFragment.requireContext();
                    requireContext3.getClass();
                    str4.getClass();
                    // A null result from parseHost opens nothing, yet the click is still reported
                    // as handled.
                    String parseHost = UrlHostParser.parseHost(str4);
                    if (parseHost != null) {
                        int i3 = SettingsActivity.NO_FLAGS;
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("host", parseHost);
                        AppUtils.openSettings(requireContext3, "site_data_detail", bundle3);
                        return true;
                    }
                    return true;
                case 20:
                    SiteSettingsAllSitesFragment value = (SiteSettingsAllSitesFragment) obj2;
                    // Same flow as kind 19, but the URL comes from the host field of a SiteData
                    // entry in the all-sites list.
                    SiteData siteItem = (SiteData) obj;
                    Context requireContext4 = value.requireContext();
                    requireContext4.getClass();
                    String str5 = siteItem.host;
                    str5.getClass();
                    String parseHost2 = UrlHostParser.parseHost(str5);
                    if (parseHost2 != null) {
                        int i4 = SettingsActivity.NO_FLAGS;
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("host", parseHost2);
                        AppUtils.openSettings(requireContext4, "site_data_detail", bundle4);
                        return true;
                    }
                    return true;
                default:
                    // Every other kind lands here and expects a SiteSettingsFragment with a
                    // SitePermission.
                    SiteSettingsFragment siteSettingsFragment = (SiteSettingsFragment) obj2;
                    SitePermission sitePermission3 = (SitePermission) obj;
                    FeatureFlag featureFlag2 = BrowserFeatureFlags.sitePermissions;
                    featureFlag2.getClass();
                    FeatureFlags featureFlags2 = FeatureFlags.INSTANCE;
                    // With the sitePermissions flag off, nothing opens but true is still returned.
                    if ((Boolean) FeatureFlags.get(featureFlag2)) {
                        Context requireContext5 = siteSettingsFragment.requireContext();
                        requireContext5.getClass();
                        sitePermission3.getClass();
                        String str6 = sitePermission3.key;
                        int i5 = SettingsActivity.NO_FLAGS;
                        Bundle bundle5 = new Bundle();
                        bundle5.putString("permission_type", str6);
                        AppUtils.openSettings(requireContext5, "site_permission_detail", bundle5);
                        return true;
                    }
                    return true;
            }
    }


    /**
     * Expects target to be a Tink Aead and payload the KeyParams; decryption succeeds only when
     * the associated data equals what was used at encryption, otherwise Tink throws
     * GeneralSecurityException, which is passed on to the caller.
     */
    public Object decrypt(CipherInput cipherInput) throws GeneralSecurityException {
            com.google.crypto.tink.Aead target = (com.google.crypto.tink.Aead) this.target;
            KeyParams keyParams = (KeyParams) this.payload;
            return target.decrypt(cipherInput.getCiphertext(), keyParams.getAssociatedData());
        }

}
