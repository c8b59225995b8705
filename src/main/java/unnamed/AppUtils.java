/*
 * Static helpers for the app's settings screens, plus a scroll listener whose callbacks do
 * nothing. isSettingEnabled decides from feature flags whether a settings page is offered.
 * openSettings first tries to navigate inside an open SettingsActivity. If that does not happen,
 * it starts a new activity with the intent built by createSettingsIntent. Other helpers give the
 * app component, the running application, a lifecycle scope, a main-thread check and an
 * attestation object.
 */
package unnamed;
import unnamed.FeatureFlags;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;


import com.torlelio.superapp.app.settings.SettingsActivity;


import np.NPFog;

public class AppUtils implements ScrollListener2 {
	
	
	/**
	 * Both constructors set this field, and the second one does not keep its owner argument.
	 */
	public final byte kind;
	
	
	
	
	
	/** The app-wide component (promotions, live telemetry mode): ActivityStartupCheck, StartupPrefsInitializer. */
	public static AppComponent appComponent () {
		return AppComponent.INSTANCE;
	}

	public AppUtils (byte kind) {
		this.kind = kind;
	}
	
	
	
	public AppUtils (Object owner, byte kind) {
		this.kind = kind;
	}
	
	
	
	
	
	/**
	 * Returns a new lm0 only when both arguments are non-null and the string passes the equality
	 * check against the literal. In every other case the result is null. An exception thrown
	 * during construction is logged together with the string and also gives null.
	 */
	public static ads_mobile_sdk.lm0 createAttestation (Context context, String str) {
		try {
			if ((str != null) && (context != null) && "".equals (str)) {
				return new ads_mobile_sdk.lm0 (context);
			}
		} catch (Exception error) {
			Log.e ("OMIDLIB", "Error creating attestation mechanism: ".concat (str), error);
		}
		
		return null;
	}
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	/** The lifecycle's coroutine scope (lifecycle.coroutineScope). */
	public static androidx.lifecycle.LifecycleCoroutineScope lifecycleScope (androidx.lifecycle.Lifecycle lifecycle) {
		return LifecycleScopes.coroutineScope (lifecycle);
	}

	/** The running application. */
	public static android.app.Application requireApplication () {
		return com.torlelio.superapp.app.BaseApplication.instance;
	}

	public static Intent createSettingsIntent (Context context, String key, Bundle args) {
		// getClass serves as a null check, so a null context fails at once with a
		// NullPointerException.
		context.getClass ();
		Intent intent = new Intent (context, SettingsActivity.class);
			intent.putExtra ("extra_fragment", key);
			if (args != null) {
				intent.putExtra ("extra_fragment_args", args);
			}
			
			// Android needs FLAG_ACTIVITY_NEW_TASK (268435456) when an activity is started from a
			// context that is not an Activity, such as the application context.
			if (! (context instanceof Activity)) {
				intent.addFlags (268435456);
			}
		return intent;
	}
	
	
	
	
	
	/**
	 * Maps each settings page id to its feature flag, and any id not listed returns true.
	 * Site-related pages also need their parent flags, quickSearch first and then siteSettings,
	 * and they return false at the first one that is off. Each flag value is cast to Boolean and
	 * unboxed, so a flag that yields null would throw.
	 */
	public static boolean isSettingEnabled (Context app, String settingId) {
		switch (settingId) {
			case "app_settings": {
				return (Boolean) FeatureFlags.get (SettingsFlags.general);
			}
			case "appearance_settings": {
				return (Boolean) FeatureFlags.get (SettingsFlags.appearance);
			}
			case "ai_settings": {
				return (Boolean) FeatureFlags.get (SettingsFlags.ai);
			}
			case "search_settings": {
				return (Boolean) FeatureFlags.get (SettingsFlags.search);
			}
			case "site_settings": {
				if (! (Boolean) FeatureFlags.get (SettingsFlags.quickSearch)) {
					return false;
				}
				return (Boolean) FeatureFlags.get (SettingsFlags.siteSettings);
			}
			case "quicksearch_settings": {
				return (Boolean) FeatureFlags.get (SettingsFlags.quickSearch);
			}
			case "browser_settings": {
				return (Boolean) FeatureFlags.get (SettingsFlags.browser);
			}
			case "devicecare_settings": {
				return (Boolean) FeatureFlags.get (SettingsFlags.deviceCare);
			}
			case "nextapp_settings": {
				return (Boolean) FeatureFlags.get (SettingsFlags.nextApp);
			}
			case "filemanager_settings": {
				return (Boolean) FeatureFlags.get (SettingsFlags.fileManager);
			}
			case "soundwave_settings": {
				return (Boolean) FeatureFlags.get (SettingsFlags.soundWave);
			}
			case "cursor_settings": {
				// A UiModeManager is fetched here, and getClass makes the lookup fail fast when
				// the service is null.
				Object sf = app.getSystemService ("uimode");
				sf.getClass ();
				UiModeManager uiModeManager = (UiModeManager) sf;
				
				boolean enabled;
				// Mode type 4 is Configuration.UI_MODE_TYPE_TELEVISION, so cursor settings are
				// only offered on a TV device, and there only when their flag is on.
				if (uiModeManager.getCurrentModeType() == 4) {
					enabled = (Boolean) FeatureFlags.get (SettingsFlags.cursorSettings);
				} else {
					enabled = false;
				}
				return enabled;
			}
			case "torlelio_runtime": {
				return (Boolean) FeatureFlags.get (SettingsFlags.osVersion);
			}
			case "security_settings": {
				if (! (Boolean) FeatureFlags.get (SettingsFlags.quickSearch)) {
					return false;
				}
				return (Boolean) FeatureFlags.get (SettingsFlags.security);
			}
			case "labs": {
				return (Boolean) FeatureFlags.get (SettingsFlags.labs);
			}
			case "follow_us": {
				return (Boolean) FeatureFlags.get (SettingsFlags.followUs);
			}
			case "about": {
				return (Boolean) FeatureFlags.get (SettingsFlags.about);
			}
			case "site_permission_detail": {
				if (! (Boolean) FeatureFlags.get (SettingsFlags.quickSearch)) {
					return false;
				}
				if (! (Boolean) FeatureFlags.get (SettingsFlags.siteSettings)) {
					return false;
				}
				return (Boolean) FeatureFlags.get (BrowserFeatureFlags.sitePermissions);
			}
			case "site_data_detail":
			case "site_all_sites": {
				// These two ids leave the switch instead of returning, so they reach the shared
				// check that follows it.
				break;
			}
			case "site_permission_exception": {
				if (! (Boolean) FeatureFlags.get (SettingsFlags.quickSearch)) {
					return false;
				}
				if (! (Boolean) FeatureFlags.get (SettingsFlags.siteSettings)) {
					return false;
				}
				if (! (Boolean) FeatureFlags.get (BrowserFeatureFlags.sitePermissions)) {
					return false;
				}
				return (Boolean) FeatureFlags.get (BrowserFeatureFlags.sitePerPermissions);
			}
			case "menu_customization": {
				return (Boolean) FeatureFlags.get (BrowserFeatureFlags.menuCustomization);
			}
			default: {
				return true;
			}
		}
		
		// Site data pages additionally need the site data management flag
		if (! (Boolean) FeatureFlags.get (SettingsFlags.quickSearch)) {
			return false;
		}
		if (! (Boolean) FeatureFlags.get (SettingsFlags.siteSettings)) {
			return false;
		}
		return (Boolean) FeatureFlags.get (BrowserFeatureFlags.siteDataManagement);
	}
	
	
	
	
	
	
	/**
	 * The context must be non-null. In-place navigation is tried only when the context is a
	 * SettingsActivity that shows at least one of the three layout views. If those views are
	 * absent, or navigateToSetting returns false, a new settings activity is started with the same
	 * id and args.
	 */
	public static void openSettings (Context context, String settingId, Bundle args) {
		context.getClass ();
		
		if (context instanceof SettingsActivity) {
			Activity activity = (Activity) context;
			
				View appBarSettings = activity.findViewById (NPFog.d (2092633889));
				View categoryScrim = activity.findViewById (NPFog.d (2092634040));
				View settingScrim = activity.findViewById (NPFog.d (2092634041));
			
			if ((appBarSettings != null) || (categoryScrim != null) || (settingScrim != null)) {
				SettingsActivity activity2 = (SettingsActivity) context;
				
				int navNoFragment = SettingsActivity.NO_FLAGS;
				
				boolean navigated = activity2.navigateToSetting (settingId, args, false);
				
				if (navigated) {
					return;
				}
			}
		}
		
		context.startActivity (createSettingsIntent (context, settingId, args));
	}
	
	
	
	
	
	
	
	
	
	
	/**
	 * This compares the calling thread's Looper with the main Looper. A thread without a Looper
	 * gets null from myLooper, so it reports false.
	 */
	public static final boolean isMainThread () {
		return Looper.myLooper() == Looper.getMainLooper ();
	}
	
	
	
	
	
	
	
	
	
	
	
	
	/**
	 * Both scroll callbacks are empty, so scroll progress and limit events are ignored.
	 */
	@Override
	public void onScrollProgress (int area, int direction, int from, int to) {}


	@Override
	public void onScrollLimit (int area, int direction, int pos, boolean limited) {}



	
	

	
	
	
	
}
