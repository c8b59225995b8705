package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import com.torlelio.superapp.R;
import com.torlelio.superapp.features.barcodescanner.ScannerActivity;

/*
 * OUT OF THE BUILD (not in compile-list.txt). WebViewActionRunner's kinds 10-19 and 22, moved here unchanged: nothing in
 * the tree (compiled or not) constructs them (the `WebViewActionRunner(` calls make kinds 0-9, 20, 21, 23 and 24, the
 * last one the `default`). Kinds 10, 12, 13 and 22 read members BrowserTabFragment does not have (appUtilities,
 * wallpaperCustomizer, browserHolder) or classes that exist nowhere (AppUtilities, WallpaperCustomizer, BrowserHolder,
 * BrowserTabTask).
 */
public final class WebViewActionRunnerKinds implements Function0<Object> {
    public final byte actionType;
    public final BrowserTabFragment fragment;

    public WebViewActionRunnerKinds(BrowserTabFragment fragment, byte actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte actionType = this.actionType;
        Unit unit = Unit.INSTANCE;
        BrowserTabFragment fragment = this.fragment;
        switch (actionType) {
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
            case 22:
                // Unlike code 4, this uses the fragment's own lifecycle scope, not the view's.
                CoroutineLauncher.launch(LifecycleScopes.coroutineScope(fragment.getLifecycle()), null, null, new BrowserTabTask(fragment, null, (byte) 7), 3);
                return unit;
            default:
                throw new IllegalStateException("WebViewActionRunner kind " + actionType + " is not here");
        }
    }
}
