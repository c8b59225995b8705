package unnamed;
import unnamed.CoroutineLauncher;
import androidx.core.content.ContextCompat;
import unnamed.LifecycleScopes;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torlelio.superapp.R;
import com.torlelio.superapp.app.customtabs.CustomTabsActivity;

public final class BrowserTabCallback implements kotlin.jvm.functions.Function1 {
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
                fragment.getViewModel().updateUrl(address);
                return unit;
            case 3:
                boolean enabled = (Boolean) value;
                CoroutineLauncher.launch(LifecycleScopes.coroutineScope(fragment), null, null, new BrowserTabToggleTask(fragment, enabled, null, (byte) 0), 3);
                return unit;
            case 4:
                int wallpaperId = (Integer) value;
                if (fragment.isAdded() && fragment.getActivity() != null && fragment.binding != null) {
                    Context context = fragment.requireContext();
                    ToolbarHelper snackbarController = fragment.snackbarController;
                    ToolbarRenderSpec spec = fragment.snackbarStyle;
                    String tabId = (String) fragment.tabIdentifier.getValue();
                    ToolbarRenderSpec updated = ToolbarRenderSpec.copy(spec, null, tabId.equals("com.aospstudio.downloader") ? CommonUtils.resolveColor(context, R.attr.appColorTitle) : ContextCompat.getColorStateList(context, (wallpaperId == R.drawable.wallpaper_1) ? R.color.quicksearch_accent_color : (wallpaperId == R.drawable.wallpaper_3 || wallpaperId == R.drawable.wallpaper_4) ? R.color.black : R.color.white).getDefaultColor(), null, 123);
                    if (!updated.equals(spec) && snackbarController != null) {
                        snackbarController.bind(updated);
                    }
                    fragment.snackbarStyle = updated;
                    return unit;
                }
                return unit;
            case 5:
                String url = (String) value;
                String cleaned = "";
                if (url != null) {
                    Context context2 = fragment.getContext();
                    if (context2 == null) {
                        return unit;
                    }
                    String target = StringUtils.trim(url).toString();
                    if (target == null) {
                        target = "";
                    }
                    if (StringUtils.isBlank(target) || target.equalsIgnoreCase("about:blank")) {
                        target = context2.getString(R.string.quick_search_home_page_url);
                    }
                    FragmentQuicksearchBrowserBinding binding = fragment.binding;
                    BrowserWebView browserWebView = binding != null ? (BrowserWebView) binding.getRoot().findViewById(R.id.webView) : null;
                    if (browserWebView != null && !Intrinsics.areEqual(browserWebView.getUrl(), target)) {
                        Object loadResult;
                        try {
                            browserWebView.loadUrl(target);
                            loadResult = unit;
                        } catch (Throwable e) {
                            loadResult = new FailureResult(e);
                        }
                        Throwable loadError = ResultUtils.exceptionOrNull(loadResult);
                        if (loadError != null) {
                            Log.w("BrowserTabFragment", "initObservers: loadUrl failed for ".concat(target), loadError);
                        }
                    }
                    fragment.launchPageCapture(target);
                    CoroutineLauncher.launch(LifecycleScopes.coroutineScope(fragment.getViewLifecycleOwner().getLifecycle()), null, null, new BrowserTabTask(fragment, null, (byte) 1), 3);
                }
                ProcessingController processingController = fragment.processingController;
                if (processingController != null) {
                    Context context3 = fragment.getContext();
                    if (context3 != null) {
                        if (url != null) {
                            trimmed = StringUtils.trim(url).toString();
                        }
                        if (trimmed != null) {
                            cleaned = trimmed;
                        }
                        if (StringUtils.isBlank(cleaned) || cleaned.equalsIgnoreCase("about:blank")) {
                            url = context3.getString(R.string.quick_search_home_page_url);
                        } else {
                            url = cleaned;
                        }
                    }
                    processingController.submitQuery(url);
                }
                fragment.refreshNavigationState();
                return unit;
            case 6:
                Integer progress = (Integer) value;
                DualSlot progressHolder = fragment.progressHolder;
                FragmentQuicksearchBrowserBinding requiredBinding = fragment.requireBinding();
                int progressValue = progress;
                // Only pushes the progress when it differs from the last one shown
                Integer shownProgress = (Integer) progressHolder.second;
                if (shownProgress == null || shownProgress.intValue() != progressValue) {
                    progressHolder.second = progress;
                    ProgressAnimator animator = (ProgressAnimator) progressHolder.first;
                    if (animator == null) {
                        animator = new ProgressAnimator(requiredBinding.progressHorizontal);
                        progressHolder.first = animator;
                    }
                    animator.setProgress(progressValue);
                }
                return unit;
            case 7:
                Boolean canGoBack = (Boolean) value;
                View backButton = fragment.requireBinding().backButton;
                if (backButton != null) {
                    backButton.setEnabled(canGoBack.booleanValue());
                }
                fragment.refreshNavigationState();
                return unit;
            case 8:
                Boolean canGoForward = (Boolean) value;
                View forwardButton = fragment.requireBinding().forwardButton;
                if (forwardButton != null) {
                    forwardButton.setEnabled(canGoForward.booleanValue());
                }
                return unit;
            case 9:
                boolean flagEnabled = (Boolean) value;
                AppUtilities appUtilities = fragment.windowSecurity;
                // 8192 is WindowManager.LayoutParams.FLAG_SECURE
                if (flagEnabled) {
                    if (appUtilities != null && Intrinsics.areEqual(((PrivacyViewModel) appUtilities.viewModel).blockedState.getValue(), Boolean.TRUE)) {
                        ((FragmentActivity) appUtilities.activity).getWindow().setFlags(8192, 8192);
                    }
                } else if (appUtilities != null && Intrinsics.areEqual(((PrivacyViewModel) appUtilities.viewModel).blockedState.getValue(), Boolean.TRUE)) {
                    ((FragmentActivity) appUtilities.activity).getWindow().clearFlags(8192);
                }
                fragment.requireActivity().invalidateOptionsMenu();
                fragment.getViewModel().reset();
                CoroutineLauncher.launch(LifecycleScopes.coroutineScope(fragment.getViewLifecycleOwner().getLifecycle()), null, null, new BrowserTabTask(fragment, null, (byte) 2), 3);
                return unit;
            case 10:
                Integer tabCount = (Integer) value;
                fragment.updateTabCountBadge();
                return unit;
            case 11:
                View clickedView = (View) value;
                Watcher callback = fragment.getFullscreenVideo();
                if (callback != null) {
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
                fragment.getViewModel().updateUrl(pageUrl);
                fragment.launchPageCapture(pageUrl);
                return unit;
            case 13:
                String authUrl = (String) value;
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
                    Throwable launchError = ResultUtils.exceptionOrNull(launchResult);
                    if (launchError != null) {
                        Log.w("BrowserAuthFallback", "Unable to open authentication fallback", launchError);
                    }
                }
                return unit;
            case 14:
                GridMenuItem actionItem2 = (GridMenuItem) value;
                ToolbarMenuController itemController = fragment.menuController;
                if (itemController != null) {
                    itemController.dispatchAction(actionItem2);
                    return unit;
                }
                return unit;
            case 15:
                String newUrl = (String) value;
                BrowserWebView webView = (BrowserWebView) fragment.requireBinding().root.findViewById(R.id.webView);
                if (webView != null) {
                    webView.loadUrl(newUrl);
                    return unit;
                }
                return unit;
            default:
                String typedUrl = (String) value;
                fragment.getViewModel().updateUrl(typedUrl);
                return unit;
        }
    }
}
