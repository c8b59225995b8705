/*
 * Creates the browser's WebView UI and puts it into a container, returning null instead of
 * throwing when any step fails. The first check is that application startup reports the feature as
 * enabled. Next, the current WebView provider package is checked against the one seen earlier in
 * the process, under a lock on the shared provider cache. Only for an available provider does it
 * build a full-size BrowserWebView, replace the container's children with it, and destroy it again
 * if attaching fails. A separate helper walks a context's wrapper chain to find its Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.util.Log;
import android.view.ViewGroup;

import androidx.webkit.WebViewCompat;

import com.torlelio.superapp.R;

public abstract class WebViewUiFactory {

    public static ObjectPool serviceFactory; // read and written by no one; typed by the pool ServiceFactory extends

    public static BrowserWebView create(Context context, ViewGroup container) {
        BrowserWebView ui = null;
        // Unless the startup flow's current value is FeatureEnabled, nothing is created and the
        // method returns null.
        if (!(AppStartup.errorFlow.state.getValue() instanceof FeatureEnabled)) {
            Log.w("WebViewUiFactory", "create: WebView startup has not completed");
        } else {
            CachedEntry providerCache = WebViewEnvironment.providerCache;
            Object packageInfoResult;
            PackageInfo info;
            ProviderState state;
            try {
                // A throw from the package query becomes a FailureResult. It is logged and leaves
                // info null.
                packageInfoResult = WebViewCompat.getCurrentWebViewPackage(context);
            } catch (Throwable e) {
                packageInfoResult = new FailureResult(e);
            }
            Throwable packageQueryException = ResultUtils.exceptionOrNull(packageInfoResult);
            if (packageQueryException != null) {
                Log.w("WebViewEnvironment", "currentWebViewPackage: compat query failed", packageQueryException);
            }
            info = packageInfoResult instanceof FailureResult ? null : (PackageInfo) packageInfoResult;
            // The cache is read once without the lock, then read again inside synchronized before
            // it is written.
            state = providerCache.value;
            if (state == null) {
                if (info == null) {
                    state = null;
                } else {
                    synchronized (providerCache) {
                        state = providerCache.value;
                        if (state == null) {
                            // A provider that differs from the one seen before cannot be used without a restart
                            String nextKey = info.packageName + ":" + info.getLongVersionCode();
                            // For example, a previous key "pkg:100" and a new key "pkg:101" store
                            // a ProviderFailed that every later call returns. A matching or first
                            // key is only recorded; ProviderAvailable is not cached, so each call
                            // queries again.
                            String previousKey = providerCache.key;
                            if (previousKey != null && !previousKey.equals(nextKey)) {
                                state = new ProviderFailed(new IllegalStateException(
                                        "WebView provider changed from " + previousKey + " to " + nextKey
                                                + "; process restart required"));
                                providerCache.value = state;
                            } else {
                                providerCache.key = nextKey;
                                state = new ProviderAvailable(info);
                            }
                        }
                    }
                }
                // With no cached state and no package info, the provider counts as unavailable for
                // this call only.
                if (state == null) {
                    state = ProviderUnavailable.INSTANCE;
                }
            }
            if (state instanceof ProviderAvailable) {
                // prepare runs before the view is constructed.
                WebViewStartup.prepare();
                Object createResult;
                try {
                    // The start time is recorded only when timing is enabled and no time has been
                    // stored yet; 0 means unset.
                    if (TimingUtils.isEnabled() && TimingUtils.startTime == 0L) {
                        TimingUtils.startTime = SystemClock.elapsedRealtimeNanos();
                    }
                    BrowserWebView webView = new BrowserWebView(context);
                    createResult = webView;
                    webView.setId(R.id.webView);
                    webView.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                } catch (Throwable e) {
                    createResult = new FailureResult(e);
                }
                // A construction failure is reported to AppStartup as well as logged, and the
                // method returns null.
                Throwable createException = ResultUtils.exceptionOrNull(createResult);
                if (createException != null) {
                    AppStartup.reportError(createException);
                    Log.e("WebViewUiFactory", "create: failed to create WebViewUI", createException);
                }
                ui = createResult instanceof FailureResult ? null : (BrowserWebView) createResult;
            } else if (state.equals(ProviderUnavailable.INSTANCE)) {
                Log.w("WebViewUiFactory", "create: WebView provider unavailable");
            } else if (state.equals(ProviderDisabled.INSTANCE)) {
                Log.w("WebViewUiFactory", "create: WebView disabled outside the main process");
            } else if (state instanceof ProviderFailed) {
                Log.w("WebViewUiFactory", "create: WebView disabled after startup failure",
                        ((ProviderFailed) state).error);
            } else {
                // Any other ProviderState type reaches throwFailure.
                ExceptionThrowers.throwFailure();
            }
        }
        if (ui == null) {
            return null;
        }
        Object attachResult;
        try {
            // Any views already in the container are removed first, so it holds only the new
            // WebView.
            container.removeAllViews();
            container.addView(ui);
            attachResult = ui;
        } catch (Throwable e) {
            attachResult = new FailureResult(e);
        }
        Throwable attachException = ResultUtils.exceptionOrNull(attachResult);
        // If attaching fails, the view is destroyed, any error from destroy is ignored, and the
        // method returns null.
        if (attachException != null) {
            Log.e("WebViewUiFactory", "attach: failed to attach WebViewUI", attachException);
            try {
                ui.destroy();
            } catch (Throwable ignored) {
            }
        }
        return attachResult instanceof FailureResult ? null : (BrowserWebView) attachResult;
    }

    /**
     * Follows getBaseContext through nested ContextWrappers until an Activity is found. An
     * Activity is itself a ContextWrapper, so the check sits inside the loop. A null context, or
     * one that is not a wrapper, gives null.
     */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
