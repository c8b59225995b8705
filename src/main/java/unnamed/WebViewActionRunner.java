/*
 * Runs one BrowserTabFragment action, selected by actionType, as a Function0 callback. Most cases
 * act on the tab's web view (found under the binding root by R.id.webView), the search app bar or
 * the home ad container, and return Unit. Cases 20 and 21 return a Boolean and a String instead,
 * so callers must cast according to the action. Cases that use the web view do nothing when the
 * binding or the view is missing.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.torlelio.superapp.R;

import np.NPFog;

public final class WebViewActionRunner implements Function0<Object> {
    public final byte actionType;
    public final BrowserTabFragment fragment;

    public WebViewActionRunner(BrowserTabFragment fragment, byte actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte actionType = this.actionType;
        Unit unit = Unit.INSTANCE;
        BrowserTabFragment fragment = this.fragment;
        switch (actionType) {
            // Wipes the web view's back history, form data, cache including disk files, SSL
            // choices and find-in-page highlights.
            case 0: {
                FragmentQuicksearchBrowserBinding binding = fragment.binding;
                if (binding != null) {
                    BrowserWebView webView = (BrowserWebView) binding.getRoot().findViewById(R.id.webView);
                    if (webView != null) {
                        webView.clearHistory();
                        webView.clearFormData();
                        webView.clearCache(true);
                        webView.clearSslPreferences();
                        webView.clearMatches();
                        return unit;
                    }
                }
                return unit;
            }
            case 1:
                fragment.updateBackHandling();
                return unit;
            case 2: {
                FragmentQuicksearchBrowserBinding binding = fragment.binding;
                if (binding != null) {
                    BrowserWebView webView = (BrowserWebView) binding.getRoot().findViewById(R.id.webView);
                    if (webView != null) {
                        webView.reload();
                        return unit;
                    }
                }
                return unit;
            }
            case 3: {
                FragmentQuicksearchBrowserBinding binding = fragment.binding;
                if (binding != null) {
                    BrowserWebView webView = (BrowserWebView) binding.getRoot().findViewById(R.id.webView);
                    if (webView != null) {
                        webView.stopLoading();
                        return unit;
                    }
                }
                return unit;
            }
            // Launches BrowserTabTask in a scope derived from the fragment's view lifecycle rather
            // than from the fragment itself.
            case 4: {
                androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                CoroutineLauncher.launch(LifecycleScopes.coroutineScope(viewLifecycleOwner.getLifecycle()), null, null, new BrowserTabTask(fragment, null, (byte) 0), 3);
                return unit;
            }
            // Shows the view held in requestTimeMs and posts a SelectorRunnable on the EditText
            // held in requestUptimeMs to run 200 ms later; with no manager, nothing happens.
            case 5: {
                NativeAdManager manager = fragment.nativeAdManager;
                if (manager != null) {
                    ((View) manager.requestTimeMs).setVisibility(0);
                    ((EditText) manager.requestUptimeMs).postDelayed(new SelectorRunnable(manager, (byte) 25), 200L);
                    return unit;
                }
                return unit;
            }
            // Expands the search app bar whenever the binding exists.
            case 6: {
                FragmentQuicksearchBrowserBinding binding = fragment.binding;
                if (binding != null) {
                    ((com.google.android.material.appbar.AppBarLayout) binding.getRoot().findViewById(R.id.search_appbar)).setExpanded(true);
                    return unit;
                }
                return unit;
            }
            // Prints the current page through the system print service with default attributes;
            // the job is named after the page title, so "Docs" becomes "Docs Document" and a null
            // title gives "null Document".
            case 7: {
                FragmentQuicksearchBrowserBinding binding = fragment.binding;
                if (binding != null) {
                    BrowserWebView webView2 = (BrowserWebView) binding.getRoot().findViewById(R.id.webView);
                    if (webView2 != null) {
                        Context requireContext = fragment.requireContext();
                        Object systemService = requireContext.getSystemService("print");
                        PrintManager printManager = (PrintManager) systemService;
                        String jobName = webView2.getTitle() + " Document";
                        PrintDocumentAdapter createPrintDocumentAdapter = webView2.createPrintDocumentAdapter(jobName);
                        printManager.print(jobName, createPrintDocumentAdapter, new PrintAttributes.Builder().build());
                        return unit;
                    }
                }
                return unit;
            }
            // Uses the binding root when present, otherwise the fragment's view; with neither,
            // nothing is logged or shown.
            case 8: {
                BrowserTabFragment host = this.fragment;
                FragmentQuicksearchBrowserBinding binding2 = host.binding;
                View findViewById = binding2 != null ? binding2.getRoot() : null;
                if (findViewById == null) {
                    findViewById = host.getView();
                }
                String string = host.getString(NPFog.d(2091190364));
                // Bound reference to BrowserTabFragment.resolveSnackbarAnchor()
                ActionInvoker2 resolveSnackbarAnchor = new ActionInvoker2(0, host, BrowserTabFragment.class,
                        "resolveSnackbarAnchor", "resolveSnackbarAnchor()Landroid/view/View;", 0, (byte) 7);
                if (findViewById != null) {
                    // Logged to the crash reporter (Firebase Crashlytics) before the snackbar.
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("QuickSearch gallery picker unavailable");
                    AppHelper.showAnchoredMessage(findViewById, string, resolveSnackbarAnchor::invoke, null, 24);
                    return unit;
                }
                return unit;
            }
            // Performs the same back-handling update as case 1, after closing the menu.
            case 9:
                fragment.setMenuOpen(false);
                fragment.updateBackHandling();
                return unit;
            case 20:
                // Reports, as a boxed Boolean rather than Unit, whether the fragment is attached
                // and still has its binding.
                return (!fragment.isAdded() || fragment.binding == null) ? false : true;
            case 21:
                // Returns the view model's current URL cast to String; a null value passes through
                // as null.
                return (String) fragment.getViewModel().currentUrl.getValue();
            // Makes the home ad container visible before asking the ad presenter to fill it for
            // the current context.
            case 23: {
                ((FrameLayout) fragment.requireBinding().homeLayout.adviewLayout).setVisibility(0);
                AdPresenter adPresenter = fragment.getAdController();
                Context requireContext3 = fragment.requireContext();
                adPresenter.showAd(requireContext3, (FrameLayout) fragment.requireBinding().homeLayout.adviewLayout, null, null);
                return unit;
            }
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 22:
                // These kinds are rejected with IllegalStateException instead of reaching the
                // default branch.
                throw new IllegalStateException("moved to WebViewActionRunnerKinds");
            // Every other value, 24 to 127 or negative, hides the home ad container and removes
            // its child views.
            default:
                ((FrameLayout) fragment.requireBinding().homeLayout.adviewLayout).setVisibility(8);
                ((FrameLayout) fragment.requireBinding().homeLayout.adviewLayout).removeAllViews();
                return unit;
        }
    }
}
