package unnamed;
import unnamed.CoroutineLauncher;
import unnamed.LifecycleScopes;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.Log;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.torlelio.superapp.R;

/*
 * OUT OF THE BUILD (not in compile-list.txt). BrowserTabCallback's kinds 5-10, 14 and its `default`, moved here
 * unchanged: their only makers are HomeTasks kind 2's observers (tabs, title, url, progress, loading, security state,
 * the tab strip, kind 16), and that kind moved whole out of the build (shared's HomeTasksBranches): it reads a fragment
 * design this tree's BrowserTabFragment does not have. BrowserTabFragment builds kinds 0-4 and 11-13, ActionDispatcher
 * kind 15; those stay in BrowserTabCallback.
 */
public final class BrowserTabCallbackKinds implements kotlin.jvm.functions.Function1 {
    public final byte kind;
    public final BrowserTabFragment fragment;

    public BrowserTabCallbackKinds(BrowserTabFragment browserTabFragment, byte kind) {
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
            case 14:
                GridMenuItem actionItem2 = (GridMenuItem) value;
                ToolbarMenuController itemController = fragment.menuController;
                if (itemController != null) {
                    itemController.dispatchAction(actionItem2);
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
