/*
 * Handles a browser tab's WebView chrome events. It decides whether popups open, answers camera,
 * microphone, MIDI, protected-media and geolocation requests, shows fullscreen custom views,
 * throttles progress updates, and stores page icons and titles. A permission decision can pass
 * through three layers: a per-site setting from SitePermissionStore when that feature is enabled,
 * a site permission dialog for settings that ask, and then the Android runtime request launched
 * through permissionHelper. That launcher answers asynchronously, so the pending geolocation
 * callback and WebView PermissionRequest stay in fields until the host passes the results to
 * onPermissionResults. clearPendingState drops every held reference.
 */
package unnamed;
import android.util.Log;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.nextui.elements.Button;
import com.torlelio.superapp.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import np.NPFog;

/**
 * WebChromeClient for a browser tab: popups, site permissions, geolocation prompts,
 * fullscreen custom views, throttled progress updates, icons and titles.
 */
public final class BrowserChromeClient extends WebChromeClientAdapter {

    public final FragmentActivity activity;
    public final Context context;

    public final View rootView;
    public final PrivacyViewModel tab;
    public final CoroutineScope scope;
    /**
     * Supplies a view to anchor the denied-permission snackbar; its result is checked for null
     * before use.
     */
    public final Function0 viewSupplier;
    /**
     * Launches runtime permission requests whose results arrive later, so each caller stores its
     * pending callback or request before calling launch.
     */
    public final ActivityResultLauncher permissionHelper;
    public final Function2 showCustomViewCallback;
    public final Function1 hideCustomViewCallback;
    public final Function1 progressCallback;
    public final Function1 newTabCallback;

    /**
     * The fullscreen view on screen and its callback; while customView is non-null,
     * onShowCustomView refuses new views.
     */
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Geolocation callback and origin waiting for a runtime permission result; they are always set
     * together and cleared together.
     */
    public GeolocationPermissions.Callback geolocationCallback;
    public String geolocationOrigin;
    /**
     * WebView permission request waiting for a runtime permission result; only one is held, so a
     * later request replaces an unanswered earlier one.
     */
    public PermissionRequest pendingPermissionRequest;

    /**
     * Main-thread handler that posts the delayed progress update.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Minimum gap in milliseconds between delivered progress updates; zero turns throttling off.
     */
    public final byte progressDelay;
    /**
     * Uptime of the last delivered progress update; it starts at zero, so the first update is
     * normally delivered at once.
     */
    public long lastProgressTime;
    /**
     * Latest progress held back during a throttle window; progressPending tells whether
     * progressRunnable is already posted.
     */
    public Integer progressValue;
    public boolean progressPending;
    public final ProgressRunnable progressRunnable = new ProgressRunnable(this, (byte) 7);

    public BrowserChromeClient(final AppIdConfig appCtx, final ChromeCallbacks listeners) {
        // Passes null and a DefaultChooserContract to the adapter, then copies the collaborators
        // out of the host and tab contexts.
        super(null, new DefaultChooserContract());
        this.activity = appCtx.hostContext.activity;
        this.context = appCtx.hostContext.context;
        this.rootView = appCtx.hostContext.rootView;
        this.tab = appCtx.tabContext.tab;
        this.scope = appCtx.tabContext.scope;
        this.permissionHelper = appCtx.tabContext.permissionHelper;
        this.showCustomViewCallback = listeners.showCustomView;
        this.hideCustomViewCallback = listeners.hideCustomView;
        this.progressCallback = listeners.progressChanged;
        this.viewSupplier = listeners.viewSupplier;
        this.newTabCallback = listeners.newTab;
        this.progressDelay = (byte) (int) (long) ProgressConfig.forContext(context).delayMillis;
    }

    /** Opens a URL requested by a new window in a new tab, unless the new-tab callback handles it. */
    public static final boolean handleNewWindowUrl(BooleanFlag handled, BrowserChromeClient client, WebView view, String url) {
        // The shared flag lets only the first usable URL act; later calls, and null or blank URLs,
        // just return the current flag.
        if (!handled.value && url != null && !StringsKt.isBlank(url)) {
            // Web3 URLs go first to newTabCallback; when it returns true the popup is done,
            // otherwise the URL falls through to the normal new-tab launch.
            if (Web3UrlPolicy.isWeb3Url(url)) {
                Function1 newTabCallback = client.newTabCallback;
                if (newTabCallback != null && (Boolean) newTabCallback.invoke(url)) {
                    handled.value = true;
                    // The temporary popup WebView is destroyed in both branches, since the URL is
                    // opened somewhere else and not in it.
                    view.destroy();
                    return true;
                }
            }
            handled.value = true;
            Bundle bundle = new Bundle();
            // The URL reaches the new tab in a Bundle under the createNewTabWithUrl key.
            bundle.putString("createNewTabWithUrl", url);
            NewTabLauncher.launch(client.activity, bundle);
            view.destroy();
            return true;
        }
        return handled.value;
    }

    /** Clears pending callbacks and view references. */
    public final void clearPendingState() {
        // References are dropped without being invoked, so an outstanding geolocation callback or
        // permission request gets no answer.
        handler.removeCallbacks(progressRunnable);
        progressValue = null;
        progressPending = false;
        geolocationCallback = null;
        geolocationOrigin = null;
        pendingPermissionRequest = null;
        customViewCallback = null;
        customView = null;
    }

    /** Allows geolocation when location permission is held, otherwise stores the callback and requests it. */
    public final void requestLocationPermission(final String origin, final GeolocationPermissions.Callback geolocationCallback) {
        // Either fine or coarse location is enough; only when both are missing is the callback
        // parked and both permissions requested together.
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            this.geolocationCallback = geolocationCallback;
            this.geolocationOrigin = origin;
            permissionHelper.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, null);
            return;
        }
        // The third argument, false, tells WebView not to retain the decision, so the site asks
        // again next time.
        geolocationCallback.invoke(origin, true, false);
    }

    /** Grants or denies the request, or asks for the runtime permissions still missing. */
    public final void grantOrRequestPermissions(final PermissionRequest request, final java.util.ArrayList<String> runtimePermissions) {
        // Runtime permissions are mapped through PermissionRegistry for the current SDK level, and
        // only those not yet held count as missing.
        final List<String> resolved = PermissionRegistry.permissionsFor("QuickSearch", runtimePermissions, Build.VERSION.SDK_INT);
        final String[] missing = resolved.stream()
                .filter(permission -> androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                .toArray(String[]::new);
        if (missing.length == 0) {
            // With nothing missing, the request is granted unless runtime permissions were needed
            // but none resolved for this SDK level; a MIDI-only request, for example, has an empty
            // runtimePermissions list and is granted.
            if (runtimePermissions.isEmpty() || !resolved.isEmpty()) {
                request.grant(request.getResources());
            } else {
                request.deny();
            }
            return;
        }
        // Stored before the launch so onPermissionResults can answer it when the results arrive.
        pendingPermissionRequest = request;
        permissionHelper.launch(missing, null);
    }

    /** Applies permission results to the pending WebView/geolocation requests. */
    public final void onPermissionResults(final Map<String, Boolean> permissions) {
        // Location results answer the parked geolocation callback, and either granted permission
        // counts as allowed; the pair is cleared even when no callback was waiting.
        if (permissions.containsKey(Manifest.permission.ACCESS_FINE_LOCATION)
                || permissions.containsKey(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            final boolean fine = Intrinsics.areEqual(permissions.get(Manifest.permission.ACCESS_FINE_LOCATION), Boolean.TRUE);
            final boolean coarse = Intrinsics.areEqual(permissions.get(Manifest.permission.ACCESS_COARSE_LOCATION), Boolean.TRUE);
            final boolean granted = fine || coarse;
            final GeolocationPermissions.Callback callback = geolocationCallback;
            final String origin = geolocationOrigin;

            if (callback != null && origin != null) {
                callback.invoke(origin, granted, false);
            }
            geolocationCallback = null;
            geolocationOrigin = null;
        }

        final PermissionRequest request = pendingPermissionRequest;
        if (request != null) {
            // The pending WebView request is granted only if every returned permission was
            // granted, including any location entries in the same map.
            boolean allGranted = true;
            for (Boolean permitted : permissions.values()) {
                if (!permitted) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                request.grant(request.getResources());
            } else {
                // The denied permission names are listed in the snackbar message before the
                // request is denied.
                final LinkedHashMap<String, Boolean> denied = new LinkedHashMap<>();
                for (Map.Entry<String, Boolean> entry : permissions.entrySet()) {
                    if (!entry.getValue()) {
                        denied.put(entry.getKey(), entry.getValue());
                    }
                }
                String denied_string = CollectionsKt.joinToString(denied.keySet(), ", ", "", "", -1, "...", null);
                com.google.android.material.snackbar.Snackbar snackBar = com.google.android.material.snackbar.Snackbar.make(
                        rootView,
                        context.getString(NPFog.d(2091190840)) + ": " + denied_string,
                        0);
                // An anchor from viewSupplier, when present, replaces the one found under
                // rootView, so it takes priority.
                View anchorView = ViewUtils3.findAnchorView(rootView);
                if (anchorView != null) {
                    snackBar.setAnchorView(anchorView);
                }
                View suppliedAnchor = (View) viewSupplier.invoke();
                if (suppliedAnchor != null) {
                    snackBar.setAnchorView(suppliedAnchor);
                }
                snackBar.show();
                // Raised within its parent so sibling views do not cover it.
                snackBar.getView().bringToFront();
                request.deny();
            }
            // Cleared after answering, so a later result map cannot answer the same request a
            // second time.
            pendingPermissionRequest = null;
        }
    }

    public final boolean createNewWindow(final Message resultMsg) {
        // Returns false without sending the message when obj is not a WebViewTransport.
        Object transport = resultMsg.obj;
        WebView.WebViewTransport transport1 = transport instanceof WebView.WebViewTransport ? (WebView.WebViewTransport) transport : null;
        if (transport1 == null) {
            return false;
        }
        // The popup content loads into a new WebView, and the fresh BooleanFlag starts each popup
        // with nothing handled.
        WebView newWebView = new WebView(context);
        BooleanFlag handled = new BooleanFlag();
        newWebView.setWebViewClient(new NewWindowWebViewClient(handled, this, newWebView));

        // Attaching the WebView to the transport and sending the message completes window
        // creation; returning true tells WebView a window was made.
        transport1.setWebView(newWebView);
        resultMsg.sendToTarget();
        return true;
    }

    public final void showSitePermissionDialog(final String siteUrl, final List<? extends SitePermission> pendingTypes, final Function0 onDeny, final Function0 onAllowOnce, final Function0 onAllow) {
        // Falls back to a string resource when no host can be parsed from the URL.
        String host = UrlHostParser.parseHost(siteUrl);
        if (host == null) {
            host = context.getString(NPFog.d(2091190782));
        }
        // Duplicate permission types are removed before the rest are joined with commas into the
        // message text.
        String typeNames = CollectionsKt.joinToString(CollectionsKt.toList(CollectionsKt.toSet(pendingTypes)), ", ", "", "", -1, "...", new CallbackAdapter(this, (byte) 13));
        String message = context.getString(R.string.site_permission_request_msg, host, typeNames);
        // A feature flag chooses between the standard alert dialog and a custom layout with its
        // own three buttons.
        if (!(Boolean) FeatureFlags.get(BrowserFeatureFlags.customPermissionDialog)) {
            new AlertDialogBuilder(context, 0, 2, null).setTitle(R.string.site_permission_request_title).setMessage(message).setNegativeButton(R.string.site_permission_block, new DialogClickListener(onDeny, (byte) 0)).setNeutralButton(R.string.site_permission_allow_once, new DialogClickListener(onAllowOnce, (byte) 1)).setPositiveButton(R.string.site_permission_allow, new DialogClickListener(onAllow, (byte) 2)).show();
            return;
        }
        View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_site_permission, null);
        ((TextView) inflate.findViewById(NPFog.d(2092632280))).setText(message);
        // The custom dialog is created before the buttons are wired so that each button listener
        // can receive it.
        AlertDialog createDialog = new AlertDialogBuilder(context, 0, 2, null).setTitle(R.string.site_permission_request_title).setView(inflate).create();
        Button buttonAllow = (Button) inflate.findViewById(NPFog.d(2092632284));
        Button buttonAllowOnce = (Button) inflate.findViewById(NPFog.d(2092632285));
        Button buttonDeny = (Button) inflate.findViewById(NPFog.d(2092632282));
        buttonAllow.setOnClickListener(new ButtonClickListener(onAllow, createDialog, (byte) 0));
        buttonAllowOnce.setOnClickListener(new ButtonClickListener(onAllowOnce, createDialog, (byte) 1));
        buttonDeny.setOnClickListener(new ButtonClickListener(onDeny, createDialog, (byte) 2));
        createDialog.setOnShowListener(new ButtonShowListener(buttonDeny, (byte) 0));
        createDialog.show();
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Falls back to the tab's current URL when the WebView has none yet.
        String siteUrl = view.getUrl();
        if (siteUrl == null) {
            siteUrl = (String) tab.currentUrl.getValue();
        }
        boolean isEnabled = SitePermissionStore.isFeatureEnabled();
        PermissionState resolved = SitePermissionStore.resolveSetting(SitePermission.POPUPS, siteUrl).setting;
        // A popup without a user gesture opens only when site permissions are enabled and POPUPS
        // resolves to ALLOW; every other automatic popup is refused.
        if (!isUserGesture && (!isEnabled || resolved != PermissionState.ALLOW)) {
            Log.d("BrowserWebChromeClient", "onCreateWindow: automatic popup blocked for " + siteUrl);
            return false;
        }
        // With site permissions disabled, popups started by a gesture open directly.
        if (!isEnabled) {
            return createNewWindow(resultMsg);
        }
        // Ordinal 0 asks with a dialog, 1 opens the window, and 2 refuses.
        switch (resolved.ordinal()) {
            case 0:
                // Returns true while the choice is still open; resultMsg goes to the allow-once
                // and allow actions.
                showSitePermissionDialog(siteUrl, CollectionsKt.listOf(SitePermission.POPUPS), new AutoPopupCallback(siteUrl, (byte) 0), new PermissionCallback(this, resultMsg, (byte) 3), new AppMultiTask(siteUrl, this, resultMsg, (byte) 2));
                return true;
            case 1:
                return createNewWindow(resultMsg);
            case 2:
                Log.d("BrowserWebChromeClient", "onCreateWindow: popup blocked for " + siteUrl);
                return false;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // With site permissions disabled, geolocation goes straight to the runtime permission
        // check.
        if (!SitePermissionStore.isFeatureEnabled()) {
            requestLocationPermission(origin, callback);
            return;
        }
        PermissionState resolved = SitePermissionStore.resolveSetting(SitePermission.LOCATION, origin).setting;
        // Ordinal 0 shows the site dialog, 1 checks the runtime permission, and 2 denies without
        // retaining.
        switch (resolved.ordinal()) {
            case 0:
                showSitePermissionDialog(origin, CollectionsKt.listOf(SitePermission.LOCATION), new PermissionCallback(origin, callback, (byte) 2), new LocationCallback(this, origin, callback), new LocationCallback(origin, this, callback));
                return;
            case 1:
                requestLocationPermission(origin, callback);
                return;
            case 2:
                callback.invoke(origin, false, false);
                return;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onHideCustomView() {
        // In picture-in-picture mode the fullscreen view is kept, so the hide request is ignored
        // and all state stays as it is.
        if (activity.isInPictureInPictureMode()) {
            return;
        }
        final View customView = this.customView;
        final WebChromeClient.CustomViewCallback callback = customViewCallback;
        // WebView is told the view is hidden before the host removes it. Both references are then
        // cleared so a new custom view can be shown.
        if (callback != null) {
            callback.onCustomViewHidden();
        }
        hideCustomViewCallback.invoke(customView);
        this.customView = null;
        this.customViewCallback = null;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        String[] resources = request.getResources();
        ArrayList<String> runtimePermissions = new ArrayList<>();
        ArrayList<SitePermission> sitePermissions = new ArrayList<>();
        boolean isSupported = true;
        // Each resource maps to a site permission type. Camera and microphone also need an Android
        // runtime permission; MIDI sysex and protected media need none.
        for (String resource : resources) {
            if (resource != null) {
                switch (resource) {
                    case PermissionRequest.RESOURCE_VIDEO_CAPTURE:
                        runtimePermissions.add(Manifest.permission.CAMERA);
                        sitePermissions.add(SitePermission.CAMERA);
                        continue;
                    case PermissionRequest.RESOURCE_AUDIO_CAPTURE:
                        runtimePermissions.add(Manifest.permission.RECORD_AUDIO);
                        sitePermissions.add(SitePermission.MICROPHONE);
                        continue;
                    case PermissionRequest.RESOURCE_MIDI_SYSEX:
                        sitePermissions.add(SitePermission.MIDI_DEVICES);
                        continue;
                    case PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID:
                        sitePermissions.add(SitePermission.PROTECTED_CONTENT);
                        continue;
                    default:
                        break;
                }
            }
            // Any null or unrecognised resource marks the whole request unsupported.
            isSupported = false;
        }
        // A request with no known resource, or with any unsupported one, is denied outright.
        if (sitePermissions.isEmpty() || !isSupported) {
            request.deny();
            return;
        }
        if (!SitePermissionStore.isFeatureEnabled()) {
            grantOrRequestPermissions(request, runtimePermissions);
            return;
        }
        final List<SitePermission> typeList = sitePermissions;
        // Settings are resolved per type against the request origin and kept in insertion order in
        // a map with at least 16 slots.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(typeList, 10));
        Map<SitePermission, PermissionState> resolvedMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (SitePermission type : typeList) {
            Uri origin = request.getOrigin();
            resolvedMap.put(type, SitePermissionStore.resolveSetting(type, origin != null ? origin.toString() : null).setting);
        }
        // A single BLOCK setting denies the whole request.
        for (PermissionState value : resolvedMap.values()) {
            if (value == PermissionState.BLOCK) {
                request.deny();
                return;
            }
        }
        final java.util.ArrayList<SitePermission> pendingTypes = new java.util.ArrayList<>();
        for (Map.Entry<SitePermission, PermissionState> entry : resolvedMap.entrySet()) {
            if (entry.getValue() == PermissionState.ASK) {
                pendingTypes.add(entry.getKey());
            }
        }
        // If no type still needs asking, all are already allowed and only the runtime permissions
        // remain to check.
        if (pendingTypes.isEmpty()) {
            grantOrRequestPermissions(request, runtimePermissions);
            return;
        }
        Uri origin = request.getOrigin();
        // Otherwise the user is asked only about the ASK types, and runtimePermissions are handed
        // to both allow actions.
        showSitePermissionDialog(origin != null ? origin.toString() : null, pendingTypes, new PermissionCallback(pendingTypes, request, (byte) 4), new AppMultiTask(this, request, runtimePermissions, (byte) 3), new ReleaseTask2(pendingTypes, this, request, runtimePermissions, (byte) 0));
    }

    @Override
    public void onProgressChanged(WebView webView, int rawProgress) {
        final long delayMs = progressDelay;
        // Raw WebView progress is clamped to 0..100.
        final int progress = MathUtils.clamp(rawProgress, 0, 100);
        final long now = SystemClock.uptimeMillis();
        final long elapsed = now - lastProgressTime;

        // Intermediate updates arriving within the delay are coalesced into one delayed update.
        if (progress != 100 && delayMs != 0L && elapsed < delayMs) {
            // For example, with a 100 ms delay and the last delivery at 1000 ms, progress 40 at
            // 1030 ms is stored and progressRunnable is posted 70 ms ahead; further updates before
            // then only overwrite progressValue.
            progressValue = progress;
            if (!progressPending) {
                progressPending = true;
                handler.postDelayed(progressRunnable, delayMs - elapsed);
            }
            return;
        }

        // Progress 100, a zero delay or an expired window delivers at once and cancels any posted
        // update, so a stale value cannot follow the final one.
        handler.removeCallbacks(progressRunnable);
        progressPending = false;
        progressValue = null;
        lastProgressTime = SystemClock.uptimeMillis();
        progressCallback.invoke(progress);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        // Icons that arrive before the page has a URL are dropped.
        String url = view.getUrl();
        if (url == null) {
            return;
        }
        final BrowserChromeClient browserChromeClient = this;
        // The URL and bitmap are handed to a coroutine in the tab's scope.
        CoroutineLauncher.launch(scope, null, null, new FetchTask(browserChromeClient, url, icon, null, (byte) 4), 3);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        Boolean privateMode = (Boolean) tab.isIncognito.getValue();
        // A missing incognito value counts as not private.
        boolean isPrivate = privateMode != null ? privateMode : false;
        String placeholder = context.getString(NPFog.d(2091190359));
        // A title equal to the placeholder string resource is replaced by a default title, one for
        // private tabs and another for normal tabs.
        if (title.equals(placeholder)) {
            title = isPrivate ? context.getString(NPFog.d(2091191341)) : context.getString(NPFog.d(2091191334));
        }
        // An empty title leaves the tab title unchanged.
        if (title.length() > 0) {
            tab.pageTitle.setValue(title);
            String activeUrl = (String) tab.activeTabId.getValue();
            if (activeUrl != null) {
                // The tab list snapshot is searched and updated under TabManager.lock, and the
                // entry whose id equals activeTabId gets the title.
                synchronized (TabManager.lock) {
                    List<?> tabs = TabManager.snapshotTabs(isPrivate);
                    int size = tabs.size();
                    ItemModel activeTab = null;
                    for (int i = 0; i < size; i++) {
                        ItemModel candidate = (ItemModel) tabs.get(i);
                        if (Intrinsics.areEqual(candidate.getId(), activeUrl)) {
                            activeTab = candidate;
                            break;
                        }
                    }
                    if (activeTab != null) {
                        activeTab.setTitle(title);
                    }
                }
                // Listeners are notified after the lock is released.
                TabManager.INSTANCE.notifyTabsChanged(isPrivate);
                if (!isPrivate) {
                    // Only non-private tabs launch the follow-up task.
                    CoroutineLauncher.launch(scope, null, null, new ResumableTask(this, null, (byte) 6), 3);
                }
            }
        }
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one custom view can be shown at a time; while one is up, a new one is refused by
        // reporting it hidden at once.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        customViewCallback = callback;
        // Stored before the host callback runs so that onHideCustomView can find them.
        showCustomViewCallback.invoke(view, callback);
    }
}
