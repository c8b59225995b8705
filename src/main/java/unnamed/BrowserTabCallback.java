/*
 * Lets one BrowserTabFragment callback slot serve many actions: the kind byte fixed at
 * construction picks the branch of invoke that runs. The value's type depends on that branch: a
 * menu item, a URL string, a Boolean, a wallpaper resource id or a View. A mismatched value fails
 * its cast with ClassCastException. Each handled branch acts on the fragment and returns Unit.
 */
package unnamed;
import unnamed.CoroutineLauncher;
import androidx.core.content.ContextCompat;
import unnamed.LifecycleScopes;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;


import com.torlelio.superapp.R;
import com.torlelio.superapp.app.customtabs.CustomTabsActivity;

public final class BrowserTabCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Branch selector for invoke. Only 0 to 4, 11 to 13 and 15 are handled; any other value makes
     * every invoke throw IllegalStateException.
     */
    public final byte kind;
    public final BrowserTabFragment fragment;

    public BrowserTabCallback(BrowserTabFragment browserTabFragment, byte kind) {
        this.kind = kind;
        this.fragment = browserTabFragment;
    }

    @Override
    public final Object invoke(Object value) {
        byte b = this.kind;
        String trimmed = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BrowserTabFragment fragment = this.fragment;
        switch (b) {
            case 0:
                GridMenuItem it = (GridMenuItem) value;
                ToolbarMenuController menuController = fragment.menuController;
                // With no menu controller attached, the item is dropped silently; kind 1 behaves
                // the same way.
                if (menuController != null) {
                    menuController.dispatchAction(it);
                    return unit;
                }
                return unit;
            case 1:
                GridMenuItem actionItem = (GridMenuItem) value;
                ToolbarMenuController actionController = fragment.menuController;
                if (actionController != null) {
                    actionController.dispatchAction(actionItem);
                    return unit;
                }
                return unit;
            case 2:
                String address = (String) value;
                fragment.getViewModel().loadUrl(address);
                return unit;
            case 3:
                boolean enabled = (Boolean) value;
                // The toggle runs as a BrowserTabToggleTask launched in the coroutine scope
                // obtained for the fragment, not inline in invoke.
                CoroutineLauncher.launch(LifecycleScopes.coroutineScope(fragment), null, null, new BrowserTabToggleTask(fragment, enabled, null, (byte) 0), 3);
                return unit;
            case 4:
                int wallpaperId = (Integer) value;
                // Wallpaper changes are ignored unless the fragment is attached, has an activity
                // and still holds a binding, because the color lookup below needs its context.
                if (fragment.isAdded() && fragment.getActivity() != null && fragment.binding != null) {
                    Context context = fragment.requireContext();
                    ToolbarHelper snackbarController = fragment.getToolbarController();
                    ToolbarRenderSpec spec = fragment.getToolbarConfig();
                    String tabId = (String) fragment.getAppPackage().getValue();
                    // Picks the toolbar tint. For the one hard-coded app package, the theme's
                    // appColorTitle attribute is used. Otherwise wallpaper_1 gives
                    // quicksearch_accent_color, wallpaper_3 or wallpaper_4 give black, and any
                    // other id gives white.
                    ToolbarRenderSpec updated = ToolbarRenderSpec.copy(spec, null, tabId.equals("com.aospstudio.downloader") ? CommonUtils.resolveColor(context, R.attr.appColorTitle) : ContextCompat.getColorStateList(context, (wallpaperId == R.drawable.wallpaper_1) ? R.color.quicksearch_accent_color : (wallpaperId == R.drawable.wallpaper_3 || wallpaperId == R.drawable.wallpaper_4) ? R.color.black : R.color.white).getDefaultColor(), null, 123);
                    // The controller is rebound only when the spec actually changed, but the new
                    // spec is stored either way.
                    if (!updated.equals(spec) && snackbarController != null) {
                        snackbarController.bind(updated);
                    }
                    fragment.setToolbarConfig(updated);
                    return unit;
                }
                return unit;
            case 11:
                View clickedView = (View) value;
                Watcher callback = fragment.getFullscreenVideo();
                if (callback != null) {
                    // A click cancels the full-screen video watcher when one exists; with none,
                    // nothing happens.
                    callback.cancel();
                }
                return unit;
            case 12:
                String pageUrl = (String) value;
                if (!StringUtils.isBlank(pageUrl)) {
                    Object host;
                    try {
                        Uri uri = Uri.parse(pageUrl);
                        host = uri.getHost();
                        if (host == null) {
                            host = "no-host";
                        }
                    } catch (Throwable e) {
                        host = new FailureResult(e);
                    }
                    String hostLabel = (String) (host instanceof FailureResult ? "invalid" : host);
                }
                // The URL goes to the view model and then to launchPageCapture, even when it is
                // blank.
                fragment.getViewModel().loadUrl(pageUrl);
                fragment.launchPageCapture(pageUrl);
                return unit;
            case 13:
                String authUrl = (String) value;
                // Opens only http and https addresses, matched case-sensitively by prefix, and
                // only while the fragment is attached; anything else is ignored.
                if (fragment.isAdded() && (kotlin.text.StringsKt.startsWith(authUrl, "https://", false) || kotlin.text.StringsKt.startsWith(authUrl, "http://", false))) {
                    Object launchResult;
                    try {
                        Intent intent = new Intent(fragment.requireContext(), CustomTabsActivity.class);
                        intent.putExtra("website_url", authUrl);
                        intent.putExtra("auth_fallback", true);
                        fragment.startActivity(intent);
                        launchResult = unit;
                    } catch (Throwable e) {
                        launchResult = new FailureResult(e);
                    }
                    // A launch failure is caught into a FailureResult and only logged as a
                    // warning, so it does not propagate out of invoke.
                    Throwable launchError = ResultUtils.exceptionOrNull(launchResult);
                    if (launchError != null) {
                        Log.w("BrowserAuthFallback", "Unable to open authentication fallback", launchError);
                    }
                }
                return unit;
            case 15:
                String newUrl = (String) value;
                // Unlike kind 2, this loads straight into the webView inside the fragment's
                // binding and skips the view model. If no such view is found, the URL is dropped.
                BrowserWebView webView = (BrowserWebView) fragment.requireBinding().getRoot().findViewById(R.id.webView);
                if (webView != null) {
                    webView.loadUrl(newUrl);
                    return unit;
                }
                return unit;
            default:
                throw new IllegalStateException("moved to BrowserTabCallbackKinds");
        }
    }
}
