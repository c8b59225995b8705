package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.torlelio.superapp.R;
import com.torlelio.superapp.features.barcodescanner.ScannerActivity;

import np.NPFog;

/**
 * One Action per actionType code. Most codes return UnitResult and do nothing when the binding or
 * the needed controller is null.
 */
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
            // Clears history, form data, the cache including disk files, SSL choices and
            // find-in-page matches of the tab's web view.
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
                fragment.updateToolbar();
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
            case 4: {
                // Launched in the view lifecycle's scope, so the task is tied to the fragment's
                // view, not to the fragment.
                androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                CoroutineLauncher.launch(LifecycleScopes.coroutineScope(viewLifecycleOwner.getLifecycle()), null, null, new BrowserTabTask(fragment, null, (byte) 0), 3);
                return unit;
            }
            case 5: {
                NativeAdManager manager = fragment.nativeAdManager;
                if (manager != null) {
                    ((View) manager.requestTimeMs).setVisibility(0);
                    ((EditText) manager.requestUptimeMs).postDelayed(new SelectorRunnable(manager, (byte) 25), 200L);
                    return unit;
                }
                return unit;
            }
            case 6: {
                FragmentQuicksearchBrowserBinding binding = fragment.binding;
                if (binding != null) {
                    binding.appBar.expand();
                    return unit;
                }
                return unit;
            }
            case 7: {
                FragmentQuicksearchBrowserBinding binding = fragment.binding;
                if (binding != null) {
                    BrowserWebView webView2 = (BrowserWebView) binding.getRoot().findViewById(R.id.webView);
                    if (webView2 != null) {
                        Context requireContext = fragment.requireContext();
                        Object systemService = requireContext.getSystemService("print");
                        PrintManager printManager = (PrintManager) systemService;
                        // Job name is the page title plus " Document", e.g. "News Document"; the
                        // same name goes to the adapter and the print job.
                        String jobName = webView2.getTitle() + " Document";
                        PrintDocumentAdapter createPrintDocumentAdapter = webView2.createPrintDocumentAdapter(jobName);
                        printManager.print(jobName, createPrintDocumentAdapter, new PrintAttributes.Builder().build());
                        return unit;
                    }
                }
                return unit;
            }
            case 8: {
                BrowserTabFragment host = this.fragment;
                FragmentQuicksearchBrowserBinding binding2 = host.binding;
                // Falls back to the fragment's view when there is no binding. With neither,
                // nothing is logged and no snackbar appears.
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
                    AppHelper.showSnackbar(findViewById, string, resolveSnackbarAnchor, null, 24);
                    return unit;
                }
                return unit;
            }
            case 9:
                // Clears toolbarSuppressed before updateToolbar runs, so the refresh sees the
                // cleared flag.
                fragment.toolbarSuppressed = false;
                fragment.updateToolbar();
                return unit;
            case 10: {
                AppUtilities appUtilities = fragment.appUtilities;
                if (appUtilities != null) {
                    Context requireContext2 = fragment.requireContext();
                    appUtilities.showIncognitoDialog(requireContext2);
                    return unit;
                }
                return unit;
            }
            case 11: {
                ToolbarMenuController toolbarMenuController = fragment.toolbarMenuController;
                if (toolbarMenuController != null) {
                    toolbarMenuController.openFavoritesSheet();
                    return unit;
                }
                return unit;
            }
            case 12: {
                WallpaperCustomizer wallpaperCustomizer = fragment.wallpaperCustomizer;
                if (wallpaperCustomizer != null) {
                    androidx.fragment.app.FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    wallpaperCustomizer.showCustomizeDialog(childFragmentManager);
                    return unit;
                }
                return unit;
            }
            case 13: {
                BrowserHolder browserHolder = fragment.browserHolder;
                if (browserHolder != null) {
                    browserHolder.reset();
                    return unit;
                }
                return unit;
            }
            case 14: {
                FragmentQuicksearchBrowserBinding binding = fragment.binding;
                // Unlike the other codes, returns the web view itself, or null when there is no
                // binding or no such view.
                return binding != null ? (BrowserWebView) binding.getRoot().findViewById(R.id.webView) : null;
            }
            case 15:
                // Same as code 6, but goes through requireBinding instead of skipping when the
                // binding is null.
                fragment.requireBinding().appBar.expand();
                return unit;
            case 16:
                fragment.openTabList();
                return unit;
            case 17: {
                ProcessingController processingController = fragment.processingController;
                if (processingController != null) {
                    processingController.cancel();
                    return unit;
                }
                return unit;
            }
            case 18: {
                // Returns whether the scanner was started: only when the quality flag is on and
                // the activity resolves. Without a context it returns false.
                Context context = fragment.getContext();
                if (context != null) {
                    Intent intent = new Intent(context, ScannerActivity.class);
                    boolean fixQuality = (Boolean) FeatureFlags.get(AppFeatureKeys.scanner);
                    // API 33 and up resolves with ResolveInfoFlags of 0; older
                    // versions call resolveActivity with flags 0.
                    if (!fixQuality || (Build.VERSION.SDK_INT >= 33
                            ? context.getPackageManager().resolveActivity(intent, android.content.pm.PackageManager.ResolveInfoFlags.of(0L)) == null
                            : context.getPackageManager().resolveActivity(intent, 0) == null)) {
                        fixQuality = false;
                    }
                    if (fixQuality) {
                        context.startActivity(intent);
                    }
                    return Boolean.valueOf(fixQuality);
                }
                return false;
            }
            case 19: {
                ToolbarMenuController toolbarMenuController2 = fragment.toolbarMenuController;
                if (toolbarMenuController2 != null) {
                    ToolbarMenuController.launchUpdate(toolbarMenuController2, fragment.isBottomBarShown(), false, null, 6);
                    return unit;
                }
                return unit;
            }
            case 20:
                // True only while the fragment is added and its binding exists.
                return (!fragment.isAdded() || fragment.binding == null) ? false : true;
            case 21:
                return (String) fragment.getViewModel().currentUrl.getValue();
            case 22:
                // Unlike code 4, this uses the fragment's own lifecycle scope, not the view's.
                CoroutineLauncher.launch(LifecycleScopes.coroutineScope(fragment.getLifecycle()), null, null, new BrowserTabTask(fragment, null, (byte) 7), 3);
                return unit;
            case 23: {
                ((FrameLayout) fragment.requireBinding().adSlot.container).setVisibility(0);
                AdPresenter adPresenter = fragment.adPresenter;
                Context requireContext3 = fragment.requireContext();
                AdPresenter.show(adPresenter, requireContext3, (FrameLayout) fragment.requireBinding().adSlot.container, null, 24);
                return unit;
            }
            default:
                ((FrameLayout) fragment.requireBinding().adSlot.container).setVisibility(8);
                ((FrameLayout) fragment.requireBinding().adSlot.container).removeAllViews();
                return unit;
        }
    }
}
