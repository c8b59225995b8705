/*
 * Shows an external web address inside one BrowserWebView and keeps that view in step with the
 * activity lifecycle. onCreate can end early in three ways: IntentRouter claims the URL,
 * LaunchGuard redirects, or a VIEW intent has a non-HTTP URL. Otherwise it inflates the layout,
 * registers the result launchers and sets up the web view, toolbar, find bar, clients and swipe
 * refresh, then either handles the launch intent or restores saved web view state. The lifecycle
 * methods share binding, lock and pendingSaveJob: onPause starts a save job, and onDestroy cancels
 * it, unregisters the lock and registry entry and tears down the web view. Those methods go
 * through getBinding and null checks because binding can stay null after an early return.
 */
package com.torlelio.superapp.app.customtabs;
import unnamed.LifecycleScopes;
import unnamed.FindInPageBar;
import com.torlelio.superapp.features.web3.Web3Activity;
import unnamed.LaunchGuard;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import unnamed.CoroutineLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.FeatureFlags;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.LinearProgressIndicator;
import com.torlelio.nextui.elements.TextInputEditText;
import com.torlelio.nextui.elements.Toolbar;
import com.torlelio.superapp.app.base.BaseActivity;

import java.io.File;

import unnamed.PermissionHandler;
import unnamed.ActivityAction;
import unnamed.AnimatedBar;
import com.torlelio.superapp.app.BaseApplication;
import kotlinx.coroutines.CoroutineScope;
import unnamed.BrowserChromeClient;
import unnamed.BrowserWebView;
import unnamed.CharCaseUtils;
import unnamed.AppIdConfig;
import unnamed.PermissionDelegate;
import unnamed.ContinuationDispatcher;
import unnamed.CrosshairBinding;
import unnamed.CryptoComponentFactory;
import unnamed.CryptoManager;
import unnamed.CustomTabsActivityCallback;
import unnamed.CustomTabsActivityHandler;
import unnamed.CustomTabsSupplier;
import unnamed.CustomTabsUrlHandler;
import unnamed.CustomTabsWebHelper;
import unnamed.DarkToolbarConfig;
import unnamed.DefaultToolbarConfig;
import unnamed.ContentBlockingPolicy;
import unnamed.DefaultSupplier;
import unnamed.Dependencies;
import unnamed.FailureResult3;
import unnamed.FontCompat;
import unnamed.IntentRouter;
import unnamed.LambdaDispatcher;
import unnamed.LazyValue;
import unnamed.LoggingExceptionHandler;
import unnamed.MultiTaskCoroutine;
import unnamed.NativeAdManager;
import unnamed.WebClientCallbacks;
import kotlin.Pair;
import unnamed.ExceptionThrowers;
import unnamed.PrivacyViewModel;
import unnamed.ProgressCallback;
import unnamed.QuickSearchBars;
import unnamed.ChromeCallbacks;
import unnamed.ResultDispatcher;
import unnamed.ResultUtils;
import unnamed.BrowsingMode;
import unnamed.LoadCategoriesTask;
import unnamed.SuspendingTask2;
import unnamed.TaskCoroutine;
import unnamed.TaskDispatcher3;
import unnamed.ToolbarHelper;
import unnamed.ToolbarRenderSpec;
import unnamed.ToolbarNavigationMode;
import unnamed.ViewBindings;
import unnamed.ViewModelProducer;
import unnamed.ViewSnapshotConfig;
import unnamed.Watcher;
import unnamed.Web3Features;
import unnamed.WebViewRegistry;
import unnamed.WebViewStates;
import unnamed.WebViewUiFactory;
import unnamed.WindowInsetSide;
import unnamed.WindowInsetsHelper;

/**
 * Activity that shows an external URL in a single {@link BrowserWebView}.
 */
public final class CustomTabsActivity extends BaseActivity {

	public static final int DEFAULT_FLAGS = 0;

	/**
	 * Stays null until onCreate inflates the layout, and stays null for good when onCreate returns
	 * before that point.
	 */
	public CrosshairBinding  binding;
	public ActivityResultLauncher             requestPermissionLauncher;
	public ToolbarHelper toolbarController;
	public ToolbarRenderSpec toolbarSpec;
	public BrowserChromeClient               webChromeClient;
	public Watcher browserNavigationCallback;
	public NativeAdManager       contentController;
	/**
	 * Written into the instance-state bundle under "webview_state_file" only when non-null;
	 * onCreate reads that key back to restore the web view.
	 */
	public String webViewStateFile;
	/**
	 * Tracks at most one save job. onPause cancels any earlier job before starting a new one, and
	 * onDestroy cancels it and clears the field.
	 */
	public Job pendingSaveJob;
	/**
	 * onCreate reads this once the web view is wired, clears it and then hands the intent to the
	 * URL handler, so it is handled a single time.
	 */
	public Intent pendingIntent;
	public final String TAB_TAG;
	public final CustomTabsActivity hostActivity;
	public final ViewModelLazy      viewModel;
	/**
	 * Starts true and is then overwritten from the "show_menu" extra; while it is false,
	 * onCreateOptionsMenu returns false and no menu is shown.
	 */
	public       boolean                      showMenu;
	/**
	 * Built lazily. Every getValue call is cast to CustomTabsUrlHandler, so the supplier must
	 * produce that type.
	 */
	public final LazyValue   intentHandler;
	/**
	 * Key object shared by ResultDispatcher.bind, register and unregister; the same instance has
	 * to be passed to all three.
	 */
	public final Object                       lock;

	public CustomTabsActivity (
	) {
		super ();
		// Reads the package name from the application context during construction, so that context
		// must already exist when the activity is created.
		TAB_TAG = FontCompat.packageNameOf ( BaseApplication.Companion.appContext () );
		hostActivity = this;
		ViewModelProducer factoryProducer = new ViewModelProducer ( this , (byte) 0 );
		// PrivacyViewModel is not resolved here; it is created on the first getValue call, which
		// happens inside onCreate.
		viewModel = new ViewModelLazy ( Reflection.getOrCreateKotlinClass ( PrivacyViewModel.class ) , new ViewModelProducer ( this , (byte) 1 ) , factoryProducer , new ViewModelProducer ( this , (byte) 2 ) );
		showMenu = true;
		intentHandler = new LazyValue ( new CustomTabsSupplier ( this , (byte) 0 ) );
		lock = new Object ();
	}

	/**
	 * Returns the field unchanged; both branches give the same value. A null result means the
	 * layout was never inflated.
	 */
	public final CrosshairBinding getBinding(
	) {
		CrosshairBinding binding = this.binding;

		if ( binding == null ) {
			return null;
		} else {
			return binding;
		}
	}

	/**
	 * Returns false only when the web3 flag is off. Once the flag is on, the result is true
	 * whether or not Web3Activity starts.
	 */
	public final boolean openWeb3Consent ( String url) {
		if (!(Boolean) FeatureFlags.get(Web3Features.getWeb3Enabled()))  {
			return false;
		}

		Object result;
		try  {
			startActivity(Web3Activity.newIntent(this, url));
			result = Boolean.TRUE;
		} catch (Throwable throwable) {
			result = new FailureResult3(throwable);
		}

		// For example, if startActivity throws, result holds a FailureResult3, this yields its
		// throwable, and the warning is logged before returning true.
		Throwable exception = ResultUtils.exceptionOrNull(result);

		if(exception != null)  {
			Log.w("CustomTabsActivity", "openWeb3Consent: unable to open consent gate", exception);
		}
		// a failed launch still counts as handled
		return (Boolean) (result instanceof FailureResult3 ? Boolean.TRUE : result);
	}

	public final void setToolbarTitle ( String title) {
		// Keeps the other fields of the cached spec and changes only the title, then rebinds so
		// the toolbar redraws. This relies on onCreate having set toolbarController and
		// toolbarSpec first.
		this.toolbarSpec = ToolbarRenderSpec.copy(this.toolbarSpec, title, null, null, 126);
		this.toolbarController.bind(this.toolbarSpec);
	}

	@Override
	public final void onCreate ( Bundle savedInstanceState) {
		super.onCreate ( savedInstanceState);

		// Prefers the intent's data URI and falls back to the "website_url" extra when there is no
		// data.
		String dataString = this.getIntent().getDataString();

		// When IntentRouter handles the URL, the activity finishes before any layout is inflated.
		if ( IntentRouter.handleUrl ( this , dataString == null ? this.getIntent ().getStringExtra ( "website_url" ) : dataString ) ) {
			this.finish ();
			return;
		}

		// All view, web view and toolbar setup runs only when LaunchGuard.redirectIfNeeded
		// returns false; otherwise onCreate ends with no layout inflated, and binding stays null.
		if ( !LaunchGuard.redirectIfNeeded ( this ) ) {
			// Only VIEW intents are checked here. Intents with other actions skip the HTTP test
			// and go on to setup.
			LazyValue intentHandler = this.intentHandler;
			if ( "android.intent.action.VIEW".equals ( this.getIntent ().getAction () ) ) {
				CustomTabsUrlHandler urlHandler = (CustomTabsUrlHandler) intentHandler.getValue ();
				String intentDataString = this.getIntent ().getDataString ();
				if ( !urlHandler.isHttpUrl ( intentDataString ) ) {
					// Rejection finishes the activity before inflation, so binding stays null for
					// onDestroy.
					Log.w ( "CustomTabsActivity", "Rejecting unsupported external URL: " + this.getIntent ().getData () );
					this.finish ();
					return;
				}
			}

			this.binding = CrosshairBinding.inflate ( this.getLayoutInflater () );
			setContentView ( this.binding.getRoot () );

			Context context = this.hostActivity;
			Object systemService = context.getSystemService ( "uimode" );

			// 4 is Android's television UI mode type. Insets are applied only off TV: on API 30
			// and later the top and bottom containers get separate sides, and on older versions
			// the root gets all sides.
			if ( ( (UiModeManager) systemService ).getCurrentModeType () != 4 ) {
				if ( Build.VERSION.SDK_INT >= 30 ) {
					kotlin.Pair[] targets = new kotlin.Pair[2];
					targets[0] = new kotlin.Pair ( (CoordinatorLayout) this.binding.coordinator , WindowInsetSide.TOP_ONLY );
					targets[1] = new kotlin.Pair ( (FrameLayout) this.binding.bottomContainer , WindowInsetSide.BOTTOM_ONLY );
					WindowInsetsHelper.applyInsets ( targets );
				} else {
					kotlin.Pair[] targets = new kotlin.Pair[1];
					targets[0] = new kotlin.Pair ( this.binding.getRoot () , WindowInsetSide.FULL );
					WindowInsetsHelper.applyInsets ( targets );
				}
			}

			// Result launchers must be registered before the activity starts, which is why both
			// are created in onCreate and not later.
			this.requestPermissionLauncher = this.registerForActivityResult ( new ActivityResultContracts.RequestMultiplePermissions () , new CustomTabsWebHelper ( this ) );

			ActivityResultLauncher launcher = this.registerForActivityResult ( new ActivityResultContracts.StartActivityForResult () , new ExceptionThrowers () );
			Object lock = this.lock;
			// Ties the generic result launcher to lock; the matching unregister happens in
			// onDestroy.
			ResultDispatcher.bind ( lock , launcher );

			// create tab and retrieve the registered BrowserWebView
			if ( WebViewUiFactory.create ( this , (FrameLayout) this.binding.webViewContainer ) == null ) {
				LaunchGuard.redirectIfNeeded ( this );
				return;
			}

			BrowserWebView browser = CharCaseUtils.findBrowserView ( this.binding );

			// Apply private session from intent
			Intent intent = this.getIntent ();
			// The session is private only when the intent's mode is INCOGNITO; any other mode
			// gives a normal session.
			browser.setPrivateSession ( CryptoManager.getIntentMode ( intent ) == BrowsingMode.INCOGNITO );

			ResultDispatcher.register ( lock , new CustomTabsActivityHandler ( this , (byte) 0 ) );

			// apply toolbar
			this.toolbarController = ToolbarHelper.setup ( this , com.torlelio.superapp.R.id.appbar , com.torlelio.superapp.R.id.toolbar );

			Object uiModeService = this.getSystemService ( "uimode" );
			// TV uses the dark toolbar configuration and everything else the default one, the same
			// TV test used for insets above.
			ToolbarNavigationMode toolbarConfig = ( (UiModeManager) uiModeService ).getCurrentModeType () == 4
				? DarkToolbarConfig.INSTANCE
				: DefaultToolbarConfig.INSTANCE;
			this.toolbarSpec = new ToolbarRenderSpec ( null , null , null , toolbarConfig , null , 118 );
			this.toolbarController.bind ( this.toolbarSpec );

			// If there's no BrowserWebView created, there's an issue so don't bother
			BrowserWebView webView = CharCaseUtils.findWebView ( this.binding );

			if ( webView == null ) {
				LaunchGuard.redirectIfNeeded ( this );
			} else {
				// Registered under "CUSTOM_TABS"; onDestroy removes the same key before tearing
				// the view down.
				WebViewRegistry.register ( "CUSTOM_TABS" , webView );

				// setup
				webView.setContentBlockingPolicy ( ContentBlockingPolicy.STANDARD );

				Toolbar toolbar = ( (android.view.View) this.binding.toolbarLayout ).findViewById ( com.torlelio.superapp.R.id.toolbar );
				DefaultSupplier supplier = new DefaultSupplier ( (byte) 19 );
				this.browserNavigationCallback = new Watcher ( this , webView , toolbar , supplier );

				CrosshairBinding binding = this.binding;
				FrameLayout findContainer = (FrameLayout) binding.findContainer;
				TextInputEditText findInput = (TextInputEditText) binding.findInput;
				Button findPreviousButton = (Button) binding.findPreviousButton;
				Button findNextButton = (Button) binding.findNextButton;
				Button findCloseButton = (Button) binding.findCloseButton;

				// The find-in-page controller gets the five find views, the web view and the
				// activity's lifecycle scope, so its coroutines end with the activity.
				NativeAdManager contentController = new NativeAdManager ( findContainer , findInput , findPreviousButton , findNextButton , findCloseButton , webView , LifecycleScopes.coroutineScope ( this ) , (byte) 5 );
				this.contentController = contentController;
				FindInPageBar.setupListeners ( contentController );

				AnimatedBar progressBar = new AnimatedBar ( (LinearProgressIndicator) this.binding.progressIndicator );

				CoordinatorLayout coordinator = (CoordinatorLayout) this.binding.coordinator;
				PermissionDelegate contentBinder = new PermissionDelegate ( this , this , coordinator );

				ViewModelLazy viewModel = this.viewModel;
				PrivacyViewModel privacyViewModel = (PrivacyViewModel) viewModel.getValue ();
				PermissionHandler permissionDispatcher = new PermissionHandler ( privacyViewModel , LifecycleScopes.coroutineScope ( this ) , this.requestPermissionLauncher );
				AppIdConfig delegates = new AppIdConfig ( contentBinder , permissionDispatcher );

				ChromeCallbacks callbacks = new ChromeCallbacks (
					new CustomTabsActivityHandler ( this , (byte) 1 ) ,
					new CustomTabsActivityCallback ( this , (byte) 3 ) ,
					new ProgressCallback ( this , progressBar , webView , (byte) 3 ) ,
					new ActivityAction ( this , (byte) 7 )
				);

				// Kept in a field so onDestroy can call clearPendingState on it.
				this.webChromeClient = new BrowserChromeClient ( delegates , callbacks );

				PrivacyViewModel clientViewModel = (PrivacyViewModel) viewModel.getValue ();
				Dependencies dependencies = new Dependencies ( clientViewModel , LifecycleScopes.coroutineScope ( this ) );
				WebClientCallbacks navigationHandler = new WebClientCallbacks ( new LambdaDispatcher ( (byte) 5 ) , new CustomTabsActivityCallback ( this , (byte) 0 ) , new CustomTabsActivityCallback ( this , (byte) 4 ) );
				ViewSnapshotConfig webViewClient = new ViewSnapshotConfig ( this , dependencies , navigationHandler );

				// Both clients are attached before refresh so the first refresh already runs
				// through them.
				webView.setWebChromeClient ( this.webChromeClient );
				webView.setWebViewClient ( webViewClient );
				webView.refresh ();

				File cacheDir = this.getCacheDir ();
				CoroutineScope appScope = FontCompat.mainScope;

				// Without the application scope, setup stops here. Neither the pending intent nor
				// the launch intent is handled.
				if ( appScope == null ) {
					CryptoComponentFactory.throwIllegalStateMessage ( "Application runtime is not initialized yet." );
					return;
				}

				// Runs the cache-directory task on the IO dispatcher in the application scope, not
				// the activity scope, so destroying the activity does not cancel it.
				CoroutineLauncher.launch ( appScope , Dispatchers.getIO() , null , new ContinuationDispatcher ( cacheDir , null , (byte) 14 ) , 2 );

				Intent pendingIntent = this.pendingIntent;

				if ( pendingIntent != null ) {
					this.pendingIntent = null;
					( (CustomTabsUrlHandler) intentHandler.getValue () ).handleIntent ( pendingIntent );
				}

				SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) this.binding.swipeRefresh;

				// The field is read and null-checked again before each setting, so a layout
				// without swipeRefresh skips all four settings.
				if ( swipeRefresh != null ) {
					// The refresh indicator's background and spinner take the default colours of
					// the secondary-fixed and primary theme colour lists.
					swipeRefresh.setProgressBackgroundColorSchemeColor ( ViewBindings.getColorStateList ( context , com.torlelio.superapp.R.color.md_theme_secondaryFixed ).getDefaultColor () );
				}

				swipeRefresh = (SwipeRefreshLayout) this.binding.swipeRefresh;

				if ( swipeRefresh != null ) {
					swipeRefresh.setColorSchemeColors ( ViewBindings.getColorStateList ( context , com.torlelio.superapp.R.color.md_theme_primary ).getDefaultColor () );
				}

				swipeRefresh = (SwipeRefreshLayout) this.binding.swipeRefresh;

				if ( swipeRefresh != null ) {
					swipeRefresh.setOnChildScrollUpCallback ( new CustomTabsWebHelper ( this ) );
				}

				swipeRefresh = (SwipeRefreshLayout) this.binding.swipeRefresh;
				if ( swipeRefresh != null ) {
					swipeRefresh.setOnRefreshListener ( new CustomTabsWebHelper ( this ) );
				}

				// A missing extra keeps the menu on.
				this.showMenu = this.getIntent ().getBooleanExtra ( "show_menu" , true );

				// A fresh start loads the launch intent. On recreation the launch intent is not
				// handled again; the saved state file is restored into the web view in a
				// lifecycle-scope coroutine.
				if ( savedInstanceState == null ) {
					Intent launchIntent = this.getIntent ();
					( (CustomTabsUrlHandler) intentHandler.getValue () ).handleIntent ( launchIntent );
				} else {
					String stateFile = savedInstanceState.getString ( "webview_state_file" );

					CoroutineLauncher.launch ( LifecycleScopes.coroutineScope ( this ) , null , null , new SuspendingTask2 ( stateFile , webView , this , null , (byte) 9 ) , 3 );
				}
			}

			Object tvModeService = this.getSystemService ( "uimode" );
			// This registration happens only in TV mode, and it runs even when the web view lookup
			// above failed.
			if ( ( (UiModeManager) tvModeService ).getCurrentModeType () == 4 ) {
				this.getStateHolder ().register ( new TaskDispatcher3 ( this , (byte) 1 ) );
			}
		}
	}// end of onCreate method 

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// Returning false suppresses the options menu completely.
		if (!this.showMenu) return false;

		Object systemService = getSystemService("uimode");
		// On TV it returns true without inflating anything, so no menu items exist there.
		if (((UiModeManager) systemService).getCurrentModeType() == 4) {
			return true;
		}
		getMenuInflater().inflate(com.torlelio.superapp.R.menu.activity_custom_tabs_menu, menu);
		return true;
	}

	@Override
	public final void onDestroy () {
		// The chrome client is null when onCreate returned before creating it, hence the check.
		BrowserChromeClient client = this.webChromeClient;
		if ( client != null ) {
			client.clearPendingState();
		}
		ResultDispatcher.unregister(this.lock);
		Job job = this.pendingSaveJob;
		if (job != null) {
			job.cancel(null);
		}
		this.pendingSaveJob = null;

		// The registry entry is removed before the view is torn down, and super.onDestroy runs
		// last.
		WebViewRegistry.unregister("CUSTOM_TABS");
		CrosshairBinding binding = getBinding();
		if (binding != null) {
			BrowserWebView webView = CharCaseUtils.findWebView(binding);

			if(webView != null)  {
				webView.tearDown();
			}
		}

		super.onDestroy();
	}

	@Override
	public final void onNewIntent ( Intent intent) {
		super.onNewIntent ( intent );
		// Unlike onCreate, a non-HTTP VIEW intent here is ignored without finishing, so the
		// current page stays.
		boolean isViewAction = "android.intent.action.VIEW".equals ( intent.getAction () );
		LazyValue intentHandler = this.intentHandler;

		if ( isViewAction ) {
			CustomTabsUrlHandler urlHandler = (CustomTabsUrlHandler) intentHandler.getValue ();
			String intentDataString = intent.getDataString ();

			if ( !urlHandler.isHttpUrl ( intentDataString ) ) {
				return;
			}
		}

		CrosshairBinding binding = getBinding ();
		if ( binding != null ) {
			BrowserWebView webView = CharCaseUtils.findWebView ( binding );
			if ( webView != null ) {
				// The private-session flag is updated before the intent is handled, so the new
				// load uses the new intent's mode.
				webView.setPrivateSession ( CryptoManager.getIntentMode ( intent ) == BrowsingMode.INCOGNITO );
			}
		}

		( (CustomTabsUrlHandler) intentHandler.getValue () ).handleIntent ( intent );
	}

	@Override
	public final boolean onOptionsItemSelected (	MenuItem item) {
		Object systemService = getSystemService("uimode");
		// On TV every item goes straight to the base class, including action_menu.
		if (((UiModeManager) systemService).getCurrentModeType() == 4) {
			return super.onOptionsItemSelected(item);
		}

		// action_menu starts LoadCategoriesTask in the lifecycle scope and reports the item as
		// handled.
		if(item.getItemId() == com.torlelio.superapp.R.id.action_menu) {
			CoroutineLauncher.launch(
					LifecycleScopes.coroutineScope(this),
					null,
					null,
					new LoadCategoriesTask(this, null, (byte) 17),
					3
			);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onPause () {
		super.onPause();
		CrosshairBinding binding = getBinding();
		if (binding != null) {
			WebView webView = CharCaseUtils.findWebView(binding);
			if (webView != null){
				String url = webView.getUrl();
				String prefix = "custom_tabs_" + (url != null ? url : "default");
				Bundle state = WebViewStates.captureState(webView);
				// A save job starts only when a state bundle was captured. Cancelling the earlier
				// job first leaves only the latest snapshot being written.
				if (state != null) {
					Job job = this.pendingSaveJob;
					if (job != null) {
						job.cancel(null);
					}
					this.pendingSaveJob = CoroutineLauncher.launch(LifecycleScopes.coroutineScope(this), null, null, new MultiTaskCoroutine(this, prefix, state, null, (byte) 9), 3);
				}
			}
		}
		CrosshairBinding pausedBinding = getBinding();
		if (pausedBinding != null) {
			WebView webView = CharCaseUtils.findWebView(pausedBinding);
			if (webView != null) {
				// The web view is paused after its state was captured above.
				webView.onPause();
			}
		}
	}

	@Override
	public final void onResume () {
		super.onResume();
		// Each resume launches this IO task in the lifecycle scope, before the web view refresh
		// and resume.
		CoroutineLauncher.launch(LifecycleScopes.coroutineScope(this), Dispatchers.getIO(), null, new TaskCoroutine((byte) 7), 2);
		CrosshairBinding binding = getBinding();
		if (binding != null) {
			BrowserWebView browser = CharCaseUtils.findWebView(binding);
			if (browser != null) {
				browser.requestRefresh();
			}
		}
		CrosshairBinding resumedBinding = getBinding();
		if (resumedBinding != null) {
			WebView webView = CharCaseUtils.findWebView(resumedBinding);
			if (webView != null) {
				webView.onResume();
			}
		}
	}

	@Override
	public final void onSaveInstanceState (Bundle outState) {
		// Any exception, including one from super.onSaveInstanceState, is only logged, so a failed
		// save does not crash the activity.
		try {
			String webViewStateFile = this.webViewStateFile;
			if (webViewStateFile != null) {
				outState.putString("webview_state_file", webViewStateFile);
			}
			super.onSaveInstanceState(outState);
		} catch (Exception exception) {
			Log.e("CustomTabsActivity", "onSaveInstanceState: failed", exception);
		}
	}
}
