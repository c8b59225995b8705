/*
 * Startup coroutines run from activities, the application and SDK helpers. They cover a delayed
 * config refresh that may start an update check, launcher start-up, a staged bootstrap that
 * publishes a ready or failed state, legal-link resolution through two remote checks with a
 * bundled fallback, and timed or cached steps driven by flag values. The bootstrap phases run
 * strictly in order, and each one returns early on failure, so a phase runs only after every
 * earlier phase has succeeded. Cancellation closes the trace and is rethrown, so it is never
 * reported as a bootstrap failure.
 */
package unnamed
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers

import android.content.Intent
import android.util.Log
import com.torlelio.superapp.app.BaseApplication
import com.torlelio.superapp.app.LauncherActivity
import com.torlelio.superapp.app.base.BaseActivity
import com.torlelio.superapp.app.setup.OnboardActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit

/**
 * Waits one second, refreshes the activity config and, when the flag is on, arms the update check.
 */
suspend fun refreshSplashAfterDelay(activity: BaseActivity) {
    // Config is refreshed only after this pause, so a cancellation during the delay skips both the
    // refresh and the update check.
    delay(1000.milliseconds)
    
    // Refresh config state
    FeatureFlags.fetchAndActivate(activity, false)
    
    // The flag value is cast to Boolean, so a non-Boolean value throws a ClassCastException here.
    if (FeatureFlags.get(ActivityFlags.updateCheck) as Boolean) {
        // The activity becomes the update task even when the check below is skipped.
        activity.hostController?.updateTask = activity
        
        // initFlowDone is set on the first qualifying call, so later calls on the same activity
        // never reach checkForUpdate.
        if (activity.usesFragmentHost() && !activity.initFlowDone) {
            activity.initFlowDone = true
            activity.hostController?.checkForUpdate()
        }
    }
}

/**
 * Initializes the launcher flow and opens the resolved start intent.
 */
suspend fun startLauncher(activity: LauncherActivity) {
    try {
        // Launchers are refreshed only when the running package name equals this literal;
        // otherwise start-up goes straight to the settings transfer.
        if (FontCompat.packageNameOf(activity) == "com.torlelio.superapp") {
            LauncherManager.refreshLaunchers(activity)
        }
        
        AppSettings.transferIfNeeded()
        
        // The !! throws a NullPointerException when no start intent resolves; the catch below logs
        // it, and no activity opens.
        val baseIntent: Intent = activity.resolveStartIntent()!!
        
        GeneralUtils.openActivity(
            activity,
            activity.redirectRestrictedIntent(baseIntent),
            true
        )
    } catch (e: Exception) {
        // Errors are logged and not rethrown, so the caller sees a normal return.
        Log.e("LauncherActivity", "start: error during init", e)
    }
}

/**
 * Runs the bootstrap sequence:
 * 1. Fetch configs
 * 2. EULA sync
 * 3. Subscription sync, preparing the offer state when it reports false
 * 4. Finish / Fail
 */
suspend fun bootstrapApp(application: BaseApplication) {
    // Phase 1: Fetch configs
    try {
        // Each phase marks its step with BootstrapTrace before doing its work.
        BootstrapTrace.step("fetch_config")
        FeatureFlags.fetchAndActivate(application, false)
    } catch (ce: CancellationException) {
        BootstrapTrace.end()
        throw ce
    } catch (error: Throwable) {
        // handleBootstrapFailure ends the trace itself, so this path returns without calling end()
        // again.
        handleBootstrapFailure(error)
        return
    }

    // Phase 2: EULA sync
    try {
        BootstrapTrace.step("sync_eula")
        // The EULA sync runs on the IO dispatcher, and the bootstrap resumes on the caller's
        // context afterwards.
        withContext(Dispatchers.IO) { eulaCheckCoroutine() }
    } catch (ce: CancellationException) {
        BootstrapTrace.end()
        throw ce
    } catch (error: Throwable) {
        handleBootstrapFailure(error)
        return
    }

    // Phase 3: Subscription/Offer Verification
    try {
        BootstrapTrace.step("sync_subscription")
        val isPremium = withContext(Dispatchers.IO) { syncSubscription(application) }
        // Only a false result leads to offer preparation; a true result skips straight to finish.
        if (!isPremium) {
            BootstrapTrace.step("prepare_offer_state")
            // Reads both offer flags and draws two random values
            ServiceLocator.getJobScope()
            (FeatureFlags.get<Any>(PromoConfigKeys.LAUNCH_OFFER_CHANCE) as Number).toInt()
            ServiceLocator.getJobScope()
            (FeatureFlags.get<Any>(PromoConfigKeys.UPGRADE_OFFER_CHANCE) as Number).toInt()
            // nextInt(100) returns a value from 0 to 99.
            kotlin.random.Random.nextInt(100)
            kotlin.random.Random.nextInt(100)
        }
    } catch (ce: CancellationException) {
        BootstrapTrace.end()
        throw ce
    } catch (error: Throwable) {
        handleBootstrapFailure(error)
        return
    }

    // Finalize
    try {
        BootstrapTrace.step("finish")
        // The ready state is published before it is recorded; the third ConnectionStatus argument
        // is true in both the ready and failed states.
        ConnectionStates.startingState.value = ConnectionStatus("ready", null, true)
        BootStatusTracker.recordBootstrap("ready")
    } catch (ce: CancellationException) {
        BootstrapTrace.end()
        throw ce
    } catch (error: Throwable) {
        handleBootstrapFailure(error)
        return
    }

    // Only the success path reaches this end(); every other exit has already ended the trace.
    BootstrapTrace.end()
}

/**
 * Logs the error, publishes a failed state carrying the error message (which may be null) and
 * records the failure. The trace is ended in finally, so it closes even if one of these calls
 * throws.
 */
private fun handleBootstrapFailure(e: Throwable) {
    try {
        Log.e("AppBootstrap", "Bootstrap sequence failed", e)
        val message = e.message
        ConnectionStates.startingState.value = ConnectionStatus("failed", message, true)
        BootStatusTracker.recordBootstrap("failed")
    } finally {
        BootstrapTrace.end()
    }
}

/**
 * Fetches legal/policy links from app settings and falls back to local assets.
 */
suspend fun loadLegalLinks(activity: OnboardActivity) {
  val primaryUrl = AppSettings.primaryCheckUrl()
  // The primary check runs on IO; a true result selects all three primary links together.
  val isActive = withContext(Dispatchers.IO) {
    fetchFlag(primaryUrl)
  }
  
  if (isActive) {
    activity.privacyUrl = AppSettings.primaryPrivacyUrl()
    activity.termsUrl = AppSettings.primaryTermsUrl()
    activity.disclaimerUrl = AppSettings.primaryDisclaimerUrl()
  } else {
    // The fallback check runs only when the primary check returns false; if it also returns false,
    // the links point at bundled asset files.
    val fallbackUrl = AppSettings.fallbackCheckUrl()
    val isFallbackEnabled = withContext(Dispatchers.IO) {
      fetchFlag(fallbackUrl)
    }
    
    if (isFallbackEnabled) {
      activity.privacyUrl = AppSettings.fallbackPrivacyUrl()
      activity.termsUrl = AppSettings.fallbackTermsUrl()
      activity.disclaimerUrl = AppSettings.fallbackDisclaimerUrl()
    } else {
      // assetPath results are converted with toString, so these fields hold strings just as the
      // remote links do.
      activity.privacyUrl = assetPath(activity, "legal/privacy-policy.txt").toString()
      activity.termsUrl = assetPath(activity, "legal/terms-of-use.txt").toString()
      activity.disclaimerUrl = assetPath(activity, "legal/disclaimer.txt").toString()
    }
  }
}

/**
 * Waits for the show timeout; if the full screen activity has not started by then,
 * reports it and runs the follow-up calls.
 */
suspend fun awaitFullScreenStart(tracker: ads_mobile_sdk.et0) {
    val flags = tracker.e;
    // The flag key also labels the default, which sets a 3000 ms wait when the flag has no value.
    val delayDur = flags.getFlag(
        "gads:timeout_for_show_call_succeed:ms", 
        FlagDefaults.duration(3000, DurationUnit.MILLISECONDS, "gads:timeout_for_show_call_succeed:ms"), 
        ads_mobile_sdk.ao.a
    ) as Duration;
    
    delay(delayDur);
    
    // If this value is still false after the wait, the message is logged, and the two calls below
    // run in this order.
    if (!tracker.n.get()) {
        ads_mobile_sdk.mu0.c("Full screen Activity took too long to start.", null);
        tracker.e();
        tracker.c();
    }
}

/**
 * Waits for the configured cache-hit delay, then runs the fetch on the fetcher's context.
 */
@Suppress("UNCHECKED_CAST")
suspend fun refreshAfterCacheHit(fetcher: ads_mobile_sdk.vw) {
    val flags = fetcher.m;
    // When the flag has no value, the wait defaults to 60 seconds.
    val delayDur = flags.getFlag(
        "gads:cld_fetch_delay_on_cache_hit",
        FlagDefaults.duration(60, DurationUnit.SECONDS, "gads:cld_fetch_delay_on_cache_hit"),
        ads_mobile_sdk.ao.`a$2`
    ) as Duration;
    
    delay(delayDur);
    // The SDK's fetch block is a suspend lambda instance
    withContext(
        fetcher.c,
        ads_mobile_sdk.nw(fetcher, true, null, null) as suspend CoroutineScope.() -> Any?
    );
}

/**
 * Loads the cached app settings and applies them when they are usable.
 */
suspend fun loadCachedAppSettings(loader: ads_mobile_sdk.wj) {
    val holder = loader.b;
    val stateDef = (holder.a.get()) as androidx.datastore.core.DataStore<*>;
    val dataFlow = stateDef.data;
    // first() takes only the currently stored value and then stops collecting.
    val firstObj = dataFlow.first();
    val cached = firstObj as ads_mobile_sdk.qi?;
    
    // Cached data is used only when it is non-null, u() is non-empty and v() is at least 2; for
    // example, a v() of 1 skips everything below.
    if (cached != null && cached.u().length != 0 && cached.v() >= 2) {
        val flags = loader.d;
        val featureFlagId = "gads:app_settings_expiry_check_on_init:enabled";
        // With the expiry-check flag off (its default is false), the cached settings are applied
        // without calling loader.a(cached).
        val isExpiryCheckEnabled = flags.getFlag(featureFlagId, false, ads_mobile_sdk.ao.`a$5`) as Boolean;
        
        if (!isExpiryCheckEnabled || loader.a(cached)) {
            var configData: com.google.gson.JsonObject? = null;
            // A parse failure adds the message, or the class name when the message is null, to the
            // report details; configData then stays null, and nothing is applied.
            try {
                configData = Gson().fromJson(cached.u(), TypeToken.get(com.google.gson.JsonObject::class.java));
            } catch (e: Exception) {
                val details = ErrorReport.of(e, e).details;
                val msg = e.message;
                details.add(msg ?: e.javaClass.name);
            }
            
            if (configData != null) {
                loader.a(cached, configData);
            }
        }
    }
}

/**
 * Runs the two startup steps in order.
 */
suspend fun runStartupSteps(initializer: ads_mobile_sdk.ci3) {
    // The two steps run one after the other; if the first throws, the second does not run.
    initializer.e.a();
    initializer.d.a();
}
