/*
 * Turns WebView off in every process whose name differs from the app's package name. It records
 * the outcome in one shared CachedEntry, which providerCache also points to. The main process
 * leaves the entry unchanged.
 */
package unnamed;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.util.Log;
import android.webkit.WebView;

import com.torlelio.superapp.app.BaseApplication;

public abstract class WebViewEnvironment {

    public static final CachedEntry webViewState = new CachedEntry();
    /** The same provider state, under the name the WebView factory reads it by. */
    public static final CachedEntry providerCache = webViewState;

    /**
     * getLongVersionCode needs API level 28 or higher.
     */
    public static long getVersionCode(PackageInfo info) {
        return info.getLongVersionCode();
    }

    /**
     * Выключает WebView во всех процессах, кроме основного.
     */
    public static void configureProcess(BaseApplication app) {
        CachedEntry state = webViewState;
        if (!Intrinsics.areEqual(Application.getProcessName(), app.getPackageName())) {
            Object result;
            try {
                // A throw from disableWebView is caught and turned into a Result.Failure instead
                // of escaping configureProcess.
                WebView.disableWebView();
                result = Unit.INSTANCE;
            } catch (Throwable t) {
                result = new Result.Failure(t);
            }
            // Exactly one of the two writes happens: ProviderDisabled on success, or
            // ProviderFailed with the error plus a warning log.
            if (!(result instanceof Result.Failure)) {
                state.value = ProviderDisabled.INSTANCE;
            }
            Throwable failure = ResultUtils.exceptionOrNull(result);
            if (failure != null) {
                state.value = new ProviderFailed(failure);
                Log.w("WebViewEnvironment", "configureProcess: failed to disable WebView", failure);
            }
        }
    }
}
