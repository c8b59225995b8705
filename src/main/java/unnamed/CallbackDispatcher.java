/*
 * Handles several Android and Play services callbacks in one object, where a kind byte fixed at
 * construction picks the behaviour and the type that target is cast to. Activity results handle
 * camera, site, web and location permission grants and a storage-clearing result. Preference
 * callbacks start background work for a mapped search setting or open advanced browsing-data
 * clearing. Task completion releases a wakeful intent, sets a null result, or cancels a scheduled
 * future. Every branch reads only kind and target, so one instance serves one purpose.
 */
package unnamed;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.snackbar.Snackbar;
import unnamed.CoroutineLauncher;
import androidx.lifecycle.LifecycleKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.system.OsConstants;
import android.util.Log;
import androidx.appcompat.widget.TooltipCompat;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import com.google.android.material.internal.CheckableImageButton;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.settings.ClearBrowsingDataAdvancedActivity;
import com.torlelio.superapp.app.settings.fragment.SearchSettingsFragment;
import com.torlelio.superapp.app.settings.fragment.SitePermissionDetailFragment;
import com.torlelio.superapp.app.settings.fragment.SiteSettingsAllSitesFragment;
import com.torlelio.superapp.app.subscription.SubscriptionManageActivity;
import com.torlelio.superapp.features.barcodescanner.ScannerActivity;
import com.torlelio.superapp.features.devicecare.fragment.StorageFragment;
import com.torlelio.superapp.features.devicecare.fragment.security.WifiSecurityFragment;
import com.torlelio.superapp.features.webapp.WebAppActivity;

import java.text.DateFormat;
import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import np.NPFog;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Kind and target must be created as a matching pair: each branch casts target to one fixed type,
 * so a mismatch shows up as ClassCastException only when the callback fires, not at construction.
 */
public final class CallbackDispatcher implements ActivityResultCallback, Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener, androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener, com.google.android.gms.tasks.OnCompleteListener {
    /**
     * In onActivityResult, kinds 1, 4, 8 and 16 have their own branches and every other value
     * falls to the location-permission branch. In onComplete, 15 and 18 are special and any other
     * value means target is a ScheduledFuture.
     */
    public final byte kind;
    public final Object target;

    public CallbackDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.kind) {
            case 1: {
                ScannerActivity scannerActivity = (ScannerActivity) this.target;
                Map<String, Boolean> permissions = (Map) result;
                // A missing CAMERA entry counts as denied, the same as an explicit false.
                Boolean isGranted = permissions.get("android.permission.CAMERA");
                if (isGranted == null ? false : isGranted.booleanValue()) {
                    scannerActivity.refreshHomeFragment();
                } else {
                    ScannerActivityBinding encoderOptions = scannerActivity.binding;
                    if (encoderOptions == null) {
                        // Reaching here means binding was never set; the helper throws, so the
                        // throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CoordinatorLayout root = (CoordinatorLayout) encoderOptions.root;
                    // Duration 0 is Snackbar.LENGTH_LONG, and the message text comes from a string
                    // resource.
                    Snackbar snackbar = Snackbar.make(null, root, scannerActivity.getString(NPFog.d(2091191933)), 0);
                    // When an anchor view is found, the snackbar is shown above it instead of at
                    // the bottom of root.
                    View anchor = ViewUtils3.findAnchorView(root);
                    if (anchor != null) {
                        snackbar.setAnchorView(anchor);
                    }
                    snackbar.show();
                    // A denial ends the scanner activity right after the message is shown.
                    scannerActivity.finish();
                }
                return;
            }
            case 4: {
                SitePermissionDetailFragment sitePermissionDetailFragment = (SitePermissionDetailFragment) this.target;
                Map<String, Boolean> permissions = (Map) result;
                Collection<Boolean> values = permissions.values();
                // An empty result map shows nothing. Otherwise the first false value shows the
                // system-required message and returns, so several denials still give one message.
                if (!(values instanceof Collection) || !values.isEmpty()) {
                    Iterator<Boolean> it = values.iterator();
                    while (it.hasNext()) {
                        if (!it.next().booleanValue()) {
                            sitePermissionDetailFragment.showMessage(R.string.site_permission_notifications_system_required, 0);
                            return;
                        }
                    }
                }
                return;
            }
            case 8: {
                StorageFragment storageFragment = (StorageFragment) this.target;
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                // A resultCode of -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED. A cancel
                // shows no snackbar but still falls through to the background task below.
                int resultCode = activityResult.getResultCode();
                OfferBinding offerBinding = storageFragment.getBinding();
                if (offerBinding != null) {
                    NestedScrollView container = (NestedScrollView) offerBinding.root;
                    // With the clearStorage flag off, the result is ignored entirely, including
                    // the follow-up task; a null binding does the same.
                    if ((Boolean) FeatureFlags.get(DeviceCareFlags.clearStorage)) {
                        if (resultCode == -1) {
                            Snackbar snackbar = Snackbar.make(null, container, storageFragment.getString(NPFog.d(2091191648)), 0);
                            View anchor = ViewUtils3.findAnchorView(container);
                            if (anchor != null) {
                                snackbar.setAnchorView(anchor);
                            }
                            snackbar.show();
                        } else if (resultCode != 0) {
                            // OsConstants.EIO gets its own message. Any other nonzero code is
                            // shown after the generic text, so code 7 becomes the text, a space,
                            // then 7.
                            if (resultCode == OsConstants.EIO) {
                                Snackbar snackbar = Snackbar.make(null, container, storageFragment.getString(NPFog.d(2091191651)), 0);
                                View anchor = ViewUtils3.findAnchorView(container);
                                if (anchor != null) {
                                    snackbar.setAnchorView(anchor);
                                }
                                snackbar.show();
                            } else {
                                Snackbar snackbar = Snackbar.make(null, container, storageFragment.getString(NPFog.d(2091191649)) + " " + resultCode, 0);
                                View anchor = ViewUtils3.findAnchorView(container);
                                if (anchor != null) {
                                    snackbar.setAnchorView(anchor);
                                }
                                snackbar.show();
                            }
                        }
                        // The follow-up SuspendTask runs in the view lifecycle's coroutine scope,
                        // so it is bound to the fragment's view. It is skipped when the fragment
                        // has no context or no application context.
                        Context context = storageFragment.getContext();
                        if (context != null) {
                            Context applicationContext = context.getApplicationContext();
                            if (applicationContext != null) {
                                LifecycleOwner viewLifecycleOwner = storageFragment.getViewLifecycleOwner();
                                CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), null, null, new SuspendTask(storageFragment, activityResult, applicationContext, null, (byte) 2), 3);
                            }
                        }
                    }
                }
                return;
            }
            case 16: {
                WebAppActivity webAppActivity = (WebAppActivity) this.target;
                Map<String, Boolean> permissions = (Map) result;
                // If the chrome client has not been created, the permission results are dropped.
                BrowserChromeClient browserChromeClient = webAppActivity.webChromeClient;
                if (browserChromeClient != null) {
                    browserChromeClient.onPermissionResults(permissions);
                }
                return;
            }
            default: {
                WifiSecurityFragment wifiSecurityFragment = (WifiSecurityFragment) this.target;
                Map<String, Boolean> permissions = (Map) result;
                // Either a fine or a coarse grant is enough. When neither was granted here, a
                // fresh check of current location access decides, so earlier access still
                // refreshes the Wi-Fi status and only no access shows the unknown state.
                if (!Intrinsics.areEqual(permissions.get("android.permission.ACCESS_FINE_LOCATION"), Boolean.TRUE) && !Intrinsics.areEqual(permissions.get("android.permission.ACCESS_COARSE_LOCATION"), Boolean.TRUE)) {
                    if (!PermissionChecker.hasLocationAccess(wifiSecurityFragment.getContext())) {
                        wifiSecurityFragment.showUnknownState();
                        return;
                    }
                }
                wifiSecurityFragment.updateWifiStatus();
                return;
            }
        }
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        SearchSettingsFragment searchSettingsFragment = (SearchSettingsFragment) this.target;
        String str = obj instanceof String ? (String) obj : null;
        String mapped;
        if (str != null) {
            mapped = (String) MapUtils.entries.get(str);
        } else {
            mapped = null;
        }
        if (mapped != null) {
            LifecycleOwner viewLifecycleOwner = searchSettingsFragment.getViewLifecycleOwner();
            CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), null, null, new OriginStorageCoroutine(mapped, null, (byte) 2), 3);
        }
        return true;
    }

    /**
     * Always reports the click as handled after opening ClearBrowsingDataAdvancedActivity;
     * requireContext throws if the fragment has no context.
     */
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SiteSettingsAllSitesFragment siteSettingsAllSitesFragment = (SiteSettingsAllSitesFragment) this.target;
        siteSettingsAllSitesFragment.startActivity(new Intent(siteSettingsAllSitesFragment.requireContext(), ClearBrowsingDataAdvancedActivity.class));
        return true;
    }

    @Override
    public void onImageAvailable(androidx.camera.core.impl.ImageReaderProxy imageReader) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("moved to ImageIncomingListener");
            default:
                throw new IllegalStateException("moved to CallbackDispatcherInternals");
        }
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        // Kind 15 completes the wakeful intent held in target, releasing its wake lock, and kind
        // 18 sets a null result on the target's settings. Other kinds cancel the target future
        // without interrupting it. The completed task itself is never inspected.
        switch (this.kind) {
            case 15:
                androidx.legacy.content.WakefulBroadcastReceiver.completeWakefulIntent((Intent) this.target);
                return;
            case 18:
                ((IntentState) this.target).settings.trySetResult(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }
}
