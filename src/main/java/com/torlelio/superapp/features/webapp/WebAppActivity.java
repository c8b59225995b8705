/*
 * Hosts a web page inside a WebView and decides which incoming links may load in it and which are
 * handed to a separate consent screen instead. onCreate builds the views, toolbar, clients and
 * permission plumbing, then loads the launch intent or restores saved WebView state; onNewIntent
 * routes later links through the same handleIntent path. A link passes isLoadableUrl first and
 * then shouldOpenExternally, which may start Web3Activity as a side effect. onPause saves WebView
 * state through a single cancellable job, and onDestroy releases registrations in reverse of their
 * setup.
 */
package com.torlelio.superapp.features.webapp;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.LifecycleScopes;
import kotlinx.coroutines.Dispatchers;
import unnamed.LaunchGuard;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.FeatureFlags;

import android.app.UiModeManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.nextui.elements.Toolbar;
import com.torlelio.superapp.app.base.BaseActivity;

import java.io.File;

import unnamed.ActivityResumeHelper;
import unnamed.CancelClickListener;
import unnamed.ChromeCallbacks;
import unnamed.WebViewRegistry;
import unnamed.SuspendTask;
import unnamed.AppIdConfig;
import unnamed.ToolbarHelper;
import unnamed.PermissionDelegate;
import unnamed.LoggingExceptionHandler;
import unnamed.PermissionHandler;
import unnamed.MainMenuController;
import unnamed.LazyServiceProvider;
import unnamed.BrowserChromeClient;
import unnamed.WindowInsetSide;
import unnamed.Watcher;
import unnamed.StringArrayConverter;
import unnamed.Web3Features;
import unnamed.WebClientCallbacks;
import unnamed.WindowInsetsHelper;
import unnamed.CallbackDispatcher;
import unnamed.CoroutineLauncher;
import unnamed.WebAppFunction;
import unnamed.WebAppFlags;
import unnamed.Dependencies;
import unnamed.Target;
import unnamed.MultiTaskCoroutine;
import unnamed.KeyBackHandler;
import unnamed.FontCompat;
import unnamed.DarkToolbarConfig;
import unnamed.DefaultToolbarConfig;
import unnamed.ContentBlockingPolicy;
import unnamed.TaskCoroutine;
import unnamed.PrivacyViewModel;
import unnamed.ContextCoroutineScope;
import unnamed.AppInitUtils;
import unnamed.ViewSnapshotConfig;
import unnamed.Web3UrlPolicy;
import unnamed.OriginStorageCoroutine;
import unnamed.LifecycleCallback;
import unnamed.ExceptionThrowers;
import unnamed.ChromeCallback;
import unnamed.ContinuationDispatcher;
import unnamed.WebAppBinding;
import unnamed.ScrollCallback;
import unnamed.BrowserWebView;
import unnamed.MultiAdapter;
import unnamed.ToolbarRenderSpec;
import unnamed.ToolbarNavigationMode;
import unnamed.ActivityProvider;
import kotlin.Pair;
import unnamed.WebViewUiFactory;
import unnamed.WebViewStates;
import unnamed.CryptoComponentFactory;
import unnamed.ResultDispatcher;
import unnamed.QuickSearchBars;
import unnamed.FailureResult3;
import com.torlelio.superapp.features.web3.Web3Activity;
import unnamed.ResultUtils;

/**
 * Activity hosting a web app in a WebView.
 * <p>
 * Web3 links are routed through a consent gate when the web3 feature is enabled.
 * </p>
 */
public final class WebAppActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;

    private static final String TAG = "WebAppActivity";

    /**
     * Null when onCreate returns early through LaunchGuard; toolbarManager and the other view
     * fields are then null too, which the null checks in onCreateOptionsMenu and
     * onOptionsItemSelected cover.
     */
    public WebAppBinding binding;

    public MainMenuController toolbarManager;

    public ToolbarHelper toolbarController;

    public ActivityResultLauncher requestPermissionLauncher;

    public BrowserChromeClient webChromeClient;

    public Watcher urlBarController;

    /**
     * Set only after WebViewUiFactory returns a view, and cleared in onDestroy after tearDown, so
     * every caller null-checks it.
     */
    public BrowserWebView webView;

    /**
     * Written into the saved-state Bundle by onSaveInstanceState and read back in onCreate under
     * the same "webview_state_file" key.
     */
    public String stateFilePath;

    /**
     * The most recent state-save coroutine from onPause; a new pause cancels the previous one, so
     * at most one save runs at a time, and onDestroy cancels whatever is left.
     */
    public Job saveStateJob;

    public final WebAppActivity activity = this;

    public final ViewModelLazy viewModel;

    /**
     * Used only by its identity, as the key under which ResultDispatcher holds this activity's
     * launcher and callback until onDestroy unregisters it.
     */
    public final Object stateLock;

    /**
     * Always true here and returned by usesFragmentHost.
     */
    public final boolean appBarEnabled;

    public final boolean orientationLocked;

    public WebAppActivity() {
        ActivityProvider provider = new ActivityProvider(this, (byte) 0);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PrivacyViewModel.class), new ActivityProvider(this, (byte) 1), provider, new ActivityProvider(this, (byte) 2));
        stateLock = new Object();
        appBarEnabled = true;
        orientationLocked = true;
    }

    /**
     * A data URI takes precedence over the "app_url" extra: if one is present, the extra is
     * ignored even when the URI is rejected.
     */
    public final void handleIntent(Intent intent) {
        BrowserWebView webView = this.webView;
        if (webView != null) {
            String link = intent.getDataString();
            if (link != null) {
                // shouldOpenExternally can start the consent activity itself, so a rejected link
                // may still end up opening a separate screen.
                if (isLoadableUrl(link) && !shouldOpenExternally(link)) {
                    webView.loadUrl(link);
                    return;
                }
                return;
            }
            String appUrl = intent.getStringExtra("app_url");
            if (appUrl == null) {
                // With neither a data URI nor an "app_url" extra, nothing is loaded here directly;
                // the coroutine is launched in the activity's lifecycle scope instead.
                CoroutineLauncher.launch(LifecycleScopes.coroutineScope(this), null, null, new ContinuationDispatcher(this, null, (byte) 12), 3);
            } else if (isLoadableUrl(appUrl) && !shouldOpenExternally(appUrl)) {
                // The accepted URL goes to OriginStorageCoroutine in the lifecycle scope and is
                // also loaded at once; the load does not wait for that coroutine.
                CoroutineLauncher.launch(LifecycleScopes.coroutineScope(this), null, null, new OriginStorageCoroutine(appUrl, null, (byte) 5), 3);
                webView.loadUrl(appUrl);
            }
        }
    }

    /**
     * Rejects only the javascript and file schemes, compared case-insensitively after trimming: "
     * JavaScript:x" parses to scheme "JavaScript" and fails, while a string with no scheme, such
     * as "page/index", yields null and is allowed.
     */
    private static boolean isLoadableUrl(String url) {
        String scheme = Uri.parse(url.trim()).getScheme();
        return scheme == null || !(scheme.trim().equalsIgnoreCase("javascript") || scheme.trim().equalsIgnoreCase("file"));
    }

    /**
     * Returns false only when the web3 flag is off; when the flag is on it returns true whether or
     * not Web3Activity could be started, and a launch failure is only logged.
     */
    public final boolean openWeb3Consent(String targetUrl) {
        Object obj;
        if (!(Boolean) FeatureFlags.get(Web3Features.getWeb3Enabled())) {
            return false;
        }
        try {
            startActivity(Web3Activity.newIntent(this, targetUrl));
            obj = Boolean.TRUE;
        } catch (Throwable th) {
            obj = new FailureResult3(th);
        }
        // The try block stores either Boolean.TRUE or a FailureResult3 wrapping the thrown error,
        // and exceptionOrNull pulls the error back out for logging.
        Throwable th2 = ResultUtils.exceptionOrNull(obj);
        if (th2 != null) {
            Log.w(TAG, "openWeb3Consent: unable to open consent gate", th2);
        }
        // A failed launch still counts as handled
        Boolean bool = Boolean.TRUE;
        return (Boolean) (obj instanceof FailureResult3 ? bool : obj);
    }

    /**
     * With the web3 flag off, the answer is just whether Web3UrlPolicy classifies the URL as web3,
     * and nothing is launched.
     */
    public final boolean shouldOpenExternally(String targetUrl) {
        boolean webModeRequested = Web3UrlPolicy.isWeb3Url(targetUrl);
        if (!(Boolean) FeatureFlags.get(Web3Features.getWeb3Enabled())) {
            return webModeRequested;
        }
        Target target = Web3UrlPolicy.INSTANCE.resolve(targetUrl);
        // A URL that is web3 by isWeb3Url but has no resolved Target is blocked without showing
        // the consent screen.
        if (target != null || webModeRequested) {
            if (target != null) {
                // If this activity was started in web3 mode for exactly this URL, the link loads
                // in place instead of reopening the consent screen for it.
                if (getIntent().getBooleanExtra("web3_mode", false) && targetUrl.equals(getIntent().getStringExtra("app_url"))) {
                    return false;
                }
                return openWeb3Consent(target.url);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the guard redirects, the rest of setup is skipped, including
        // AppInitUtils.startOrStopRuntime at the end.
        if (LaunchGuard.redirectIfNeeded(this)) {
            return;
        }
        this.binding = WebAppBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        if (getIntent().getBooleanExtra("is_trademark", false)) {
            new AlertDialogBuilder(this, 0, 2, null).setTitle(com.torlelio.superapp.R.string.webapp_dialog_title).setMessage(com.torlelio.superapp.R.string.webapp_dialog_msg).setPositiveButton(com.torlelio.superapp.R.string.webapp_dialog_ok, new CancelClickListener((byte) 13)).show();
        }
        if (getIntent().getBooleanExtra("is_secure", false)) {
            // 8192 is the platform FLAG_SECURE value; it blocks screenshots and hides the window
            // content in the recent-apps view.
            getWindow().setFlags(8192, 8192);
        }
        this.toolbarManager = new MainMenuController(this.activity);
        Object systemService = this.activity.getSystemService("uimode");
        UiModeManager uiModeManager = (UiModeManager) systemService;
        // Mode type 4 is the platform television mode; insets are applied only off television,
        // with top and bottom edges split on API 30 and above and the whole root padded below
        // that.
        if (uiModeManager.getCurrentModeType() != 4) {
            if (Build.VERSION.SDK_INT >= 30) {
                WebAppBinding searchBinding = this.binding;
                WindowInsetSide windowInsetSide = WindowInsetSide.TOP_ONLY;
                kotlin.Pair pair2 = new kotlin.Pair((CoordinatorLayout) searchBinding.coordinator, windowInsetSide);
                WindowInsetSide windowInsetSide2 = WindowInsetSide.BOTTOM_ONLY;
                WindowInsetsHelper.applyInsets(new kotlin.Pair[]{pair2, new kotlin.Pair((FrameLayout) searchBinding.bottomLayout, windowInsetSide2)});
            } else {
                WebAppBinding searchBinding2 = this.binding;
                FrameLayout root = searchBinding2.getRoot();
                WindowInsetSide windowInsetSide3 = WindowInsetSide.FULL;
                WindowInsetsHelper.applyInsets(new kotlin.Pair[]{new kotlin.Pair(root, windowInsetSide3)});
            }
        }
        // Both launchers are registered during onCreate because the platform only accepts
        // registerForActivityResult before the activity reaches the started state.
        this.requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new CallbackDispatcher(this, (byte) 16));
        boolean refreshEnabled = true;
        ActivityResultLauncher requestPermissionTask = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ExceptionThrowers());
        ResultDispatcher.bind(this.stateLock, requestPermissionTask);
        this.toolbarController = ToolbarHelper.setup(this, com.torlelio.superapp.R.id.appbar, com.torlelio.superapp.R.id.toolbar);
        // The default toolbar config is used only when the running package is the main app; any
        // other package gets the dark config, and isStartTaskEnabled uses the opposite test.
        ToolbarNavigationMode theme = FontCompat.packageNameOf(this).equals("com.torlelio.superapp") ? DefaultToolbarConfig.INSTANCE : DarkToolbarConfig.INSTANCE;
        ToolbarRenderSpec renderSpec = new ToolbarRenderSpec(null, null, null, theme, null, 118);
        this.toolbarController.bind(renderSpec);
        View toolbarView = this.toolbarController.getToolbar();
        Object systemService2 = this.activity.getSystemService("uimode");
        UiModeManager uiModeManager2 = (UiModeManager) systemService2;
        if (uiModeManager2.getCurrentModeType() == 4) {
            // On television the toolbar view is set to GONE (visibility 8) instead of being shown.
            toolbarView.setVisibility(8);
        }
        WebAppBinding searchBinding3 = this.binding;
        BrowserWebView createdWebView = WebViewUiFactory.create(this, (FrameLayout) searchBinding3.webContainer);
        // When no WebView can be created, the guard is consulted again and all WebView setup below
        // is skipped, so webView stays null.
        if (createdWebView == null) {
            LaunchGuard.redirectIfNeeded(this);
        } else {
            this.webView = createdWebView;
            ResultDispatcher.register(this.stateLock, new ChromeCallback(this, (byte) 0));
            BrowserWebView browserWebView = this.webView;
            if (browserWebView != null) {
                // Registered under "WEB_APP" and unregistered under the same key in onDestroy.
                WebViewRegistry.register("WEB_APP", browserWebView);
                browserWebView.setContentBlockingPolicy(ContentBlockingPolicy.STANDARD);
                WebAppBinding searchBinding4 = this.binding;
                Toolbar toolbar = searchBinding4.toolbar;
                this.urlBarController = new Watcher(this, browserWebView, toolbar, new LazyServiceProvider((byte) 13));
                WebAppBinding searchBinding5 = this.binding;
                PermissionDelegate permissionDelegate = new PermissionDelegate(this, this, (CoordinatorLayout) searchBinding5.coordinator);
                ViewModelLazy config = this.viewModel;
                PrivacyViewModel privacyViewModel = (PrivacyViewModel) config.getValue();
                // The permission handler shares requestPermissionLauncher, registered above, so
                // its requests come back to the CallbackDispatcher registered with that launcher.
                PermissionHandler permissionHandler = new PermissionHandler(privacyViewModel, LifecycleScopes.coroutineScope(this), this.requestPermissionLauncher);
                AppIdConfig appIdConfig = new AppIdConfig(permissionDelegate, permissionHandler);
                // Both the chrome client and the view client below get the same PrivacyViewModel
                // instance from the lazy holder.
                ChromeCallbacks chromeEventCallbacks = new ChromeCallbacks(new ChromeCallback(this, (byte) 1), new LifecycleCallback(this, (byte) 2), new LifecycleCallback(this, (byte) 3), new WebAppFunction(this, (byte) 8));
                this.webChromeClient = new BrowserChromeClient(appIdConfig, chromeEventCallbacks);
                Dependencies dependencies = new Dependencies((PrivacyViewModel) config.getValue(), LifecycleScopes.coroutineScope(this));
                WebClientCallbacks callbacks = new WebClientCallbacks(new LifecycleCallback(this, (byte) 0), new LifecycleCallback(this, (byte) 1), new WebAppFunction(this, (byte) 9));
                ViewSnapshotConfig client = new ViewSnapshotConfig(this, dependencies, callbacks);
                browserWebView.setWebChromeClient(this.webChromeClient);
                browserWebView.setWebViewClient(client);
                // Clients are attached before refresh so that the first page events reach them.
                browserWebView.refresh();
                WebAppBinding searchBinding6 = this.binding;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) searchBinding6.refreshLayout;
                if (refreshLayout != null) {
                    Object systemService3 = getSystemService("uimode");
                    UiModeManager uiModeManager3 = (UiModeManager) systemService3;
                    // Pull-to-refresh is off on television and otherwise follows the
                    // swipeRefreshEnabled flag; when off, any spinner already showing is stopped,
                    // and when on, one ScrollCallback decides when a pull may start and another
                    // handles the refresh.
                    if (uiModeManager3.getCurrentModeType() != 4) {
                        if (!(Boolean) FeatureFlags.get(WebAppFlags.swipeRefreshEnabled)) {
                            refreshEnabled = false;
                        }
                    } else {
                        refreshEnabled = false;
                    }
                    refreshLayout.setEnabled(refreshEnabled);
                    if (!refreshEnabled) {
                        refreshLayout.setRefreshing(false);
                    } else {
                        refreshLayout.setOnChildScrollUpCallback(new ScrollCallback(browserWebView));
                        refreshLayout.setOnRefreshListener(new ScrollCallback(browserWebView));
                    }
                }
                File cacheDir = getCacheDir();
                kotlinx.coroutines.CoroutineScope mainScope = FontCompat.mainScope;
                // Setup stops here if the application runtime has no main scope, so neither the
                // intent nor the saved state is loaded.
                if (mainScope == null) {
                    CryptoComponentFactory.throwIllegalStateMessage("Application runtime is not initialized yet.");
                    return;
                }
                // The cache-directory task runs on the IO dispatcher in the application-wide main
                // scope, not the activity scope.
                CoroutineLauncher.launch(mainScope, Dispatchers.getIO(), null, new ContinuationDispatcher(cacheDir, null, (byte) 14), 2);
                // A fresh start reads the launch intent; a recreated activity instead restores the
                // WebView from the saved state file path, which may be null if none was saved.
                if (savedInstanceState == null) {
                    Intent intent = getIntent();
                    handleIntent(intent);
                } else {
                    String stateFilePath = savedInstanceState.getString("webview_state_file");
                    CoroutineLauncher.launch(LifecycleScopes.coroutineScope(this), null, null, new SuspendTask(stateFilePath, browserWebView, this, null, (byte) 8), 3);
                }
            }
        }
        AppInitUtils.startOrStopRuntime();
        Object systemService4 = getSystemService("uimode");
        UiModeManager uiModeManager4 = (UiModeManager) systemService4;
        if (uiModeManager4.getCurrentModeType() == 4) {
            // The back handler is added only in television mode.
            getStateHolder().register(new KeyBackHandler(this, (byte) 5));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MainMenuController controller = this.toolbarManager;
        if (controller == null) {
            return false;
        }
        return MainMenuController.populateMenu(controller, menu);
    }

    @Override
    public final void onDestroy() {
        BrowserChromeClient chromeClient = this.webChromeClient;
        if (chromeClient != null) {
            chromeClient.clearPendingState();
        }
        // Uses the same stateLock key as the bind and register calls in onCreate.
        ResultDispatcher.unregister(this.stateLock);
        // The pending save is cancelled before the WebView is torn down and cleared.
        Job deferrable = this.saveStateJob;
        if (deferrable != null) {
            deferrable.cancel(null);
        }
        this.saveStateJob = null;
        WebViewRegistry.unregister("WEB_APP");
        BrowserWebView browserWebView = this.webView;
        if (browserWebView != null) {
            browserWebView.tearDown();
        }
        this.webView = null;
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so shouldOpenExternally reads the new intent's "web3_mode" and
        // "app_url" extras, not the old ones.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        MainMenuController toolbarManager = this.toolbarManager;
        if (toolbarManager == null) {
            return super.onOptionsItemSelected(item);
        }
        // Falls back to the superclass whenever the controller does not consume the item.
        return toolbarManager.handleMenuSelection(item) ? true : super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        WebView browserWebView = this.webView;
        if (browserWebView != null) {
            String url = browserWebView.getUrl();
            // The page name depends on the current URL; with no URL it becomes "web_app_default",
            // so every page without a URL shares one name.
            String pageName = "web_app_".concat(url == null ? "default" : url);
            // State is captured before WebView.onPause below.
            Bundle state = WebViewStates.captureState(browserWebView);
            if (state != null) {
                // Any earlier save still running is cancelled, so only the state from the latest
                // pause is written.
                Job deferrable = this.saveStateJob;
                if (deferrable != null) {
                    deferrable.cancel(null);
                }
                this.saveStateJob = CoroutineLauncher.launch(LifecycleScopes.coroutineScope(this), null, null, new MultiTaskCoroutine(this, pageName, state, null, (byte) 16), 3);
            }
        }
        WebView pausedWebView = this.webView;
        if (pausedWebView != null) {
            pausedWebView.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The TaskCoroutine launches on every resume, in the activity's lifecycle scope.
        CoroutineLauncher.launch(LifecycleScopes.coroutineScope(this), null, null, new TaskCoroutine((byte) 27), 3);
        ActivityResumeHelper.onResumed(this, false);
        BrowserWebView browserWebView = this.webView;
        if (browserWebView != null) {
            // requestRefresh runs before the WebView's own onResume.
            browserWebView.requestRefresh();
        }
        WebView resumedWebView = this.webView;
        if (resumedWebView != null) {
            resumedWebView.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Any exception, including one from the superclass call, is logged and swallowed, so
        // outState may be left partly filled.
        try {
            String path = this.stateFilePath;
            if (path != null) {
                outState.putString("webview_state_file", path);
            }
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
            Log.e(TAG, "onSaveInstanceState: error saving state", e);
        }
    }

    @Override
    public final boolean usesFragmentHost() {
        return appBarEnabled;
    }

    @Override
    public final boolean isStartTaskEnabled() {
        // True for any package other than the main app, the reverse of the toolbar theme test in
        // onCreate.
        return !FontCompat.packageNameOf(this).equals("com.torlelio.superapp");
    }

    @Override
    public final boolean isOrientationLocked() {
        return orientationLocked;
    }
}
