/*
 * Loads one ad and may show it when an activity resumes, driven by the application's activity
 * lifecycle callbacks. Starting an activity calls loadAd when no fresh ad is held, and the load
 * runs as a LoadAdTask coroutine in the process lifecycle scope. Resuming an activity shows the
 * held ad only when several checks agree: the policy gate, a 30-second check on the activity
 * counter, an interval check and a reserved permit. The atomic flags are shared between the
 * callbacks and that coroutine, and destroy clears them all.
 */
package unnamed;
import unnamed.ExceptionThrowers;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.CoroutineLauncher;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import ads_mobile_sdk.ah;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    public final String adUnitId;
    /**
     * Called with the resumed activity; its BackgroundRestriction result can block the show or
     * select the alternate interval.
     */
    public final Function1 activityPredicate;

    /**
     * Flipped by compareAndSet in loadAd, so a second call while a load is running does nothing;
     * destroy clears it.
     */
    public final AtomicBoolean isLoading;
    /**
     * Set just before the ad is shown; while it is true, onActivityResumed does nothing.
     */
    public final AtomicBoolean isShowing;

    public final AtomicBoolean isDestroyed;
    /**
     * onActivityResumed consumes this with compareAndSet(true, false), so one pending request
     * allows at most one show attempt.
     */
    public final AtomicBoolean isShowPending;

    /**
     * Job of the most recently launched load task; loadAd cancels it before launching another, and
     * destroy cancels it.
     */
    public Job showJob;

    /**
     * Lifecycle scope of the process lifecycle owner, so launched tasks are cancelled when that
     * lifecycle is destroyed.
     */
    public final kotlinx.coroutines.CoroutineScope scope;

    public ah ad;

    /**
     * Load time in milliseconds; isAdAvailable compares it with System.currentTimeMillis().
     */
    public long loadTime;

    public final LifecycleHandler lifecycleHandler;

    public AppOpenAdManager(Application application, String adUnitId, Function1 activityPredicate) {
        super();
        this.application = application;
        this.adUnitId = adUnitId;
        this.activityPredicate = activityPredicate;
        this.isLoading = new AtomicBoolean(false);
        this.isShowing = new AtomicBoolean(false);
        this.isDestroyed = new AtomicBoolean(false);
        this.isShowPending = new AtomicBoolean(false);
        this.scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(androidx.lifecycle.ProcessLifecycleOwner.get());
        this.lifecycleHandler = new LifecycleHandler(this, (byte) 1);
        // From here until destroy unregisters, onActivityStarted and onActivityResumed run for
        // every activity of the application.
        application.registerActivityLifecycleCallbacks(this);
        // Posts the flag-1 ToggleCallback to the main thread; destroy posts the flag-0
        // counterpart.
        MainThread.post(new ToggleCallback(this, (byte) 1));
    }

    public final void destroy() {
        // Set first, so a load or resume running at the same time already sees the manager as
        // destroyed while the rest is cleared.
        this.isDestroyed.set(true);

        try {
            // Failures while unregistering are swallowed so the remaining teardown still runs.
            this.application.unregisterActivityLifecycleCallbacks(this);
        } catch (Throwable ignored) {
        }

        MainThread.post(new ToggleCallback(this, (byte) 0));
        final Job showJob = this.showJob;
        if (showJob != null) {
            showJob.cancel((java.util.concurrent.CancellationException) null);
        }

        // Clears the ad and the other flags; isDestroyed stays true, so loadAd, preloadAd and
        // onActivityResumed stay inert.
        this.ad = null;
        this.isLoading.set(false);
        this.isShowing.set(false);
        this.isShowPending.set(false);
    }

    // A loaded ad counts as available for four hours.
    public final boolean isAdAvailable() {
        // Example: an ad loaded at time T is available until T + 14,399,999 ms; a null ad is never
        // available.
        return this.ad != null && System.currentTimeMillis() - this.loadTime < 14400000L;
    }

    public final void loadAd(final int retryAttempt) {
        if (!this.isDestroyed.get() && !this.isAdAvailable()) {
            AdPolicyGate gate = AdPolicyRuntime.runtime;
            // A missing gate counts as eligible, and only the caller that flips isLoading from
            // false to true goes on to launch.
            if ((gate == null || gate.isEligible(AdPlacement.APP_OPEN, AdUnitFormat.APP_OPEN)) && this.isLoading.compareAndSet(false, true)) {
                Job showJob = this.showJob;
                if (showJob != null) {
                    showJob.cancel((java.util.concurrent.CancellationException) null);
                }

                this.showJob = CoroutineLauncher.launch(this.scope, null, null, new LoadAdTask(this, retryAttempt, null), 3);
            }
        }
    }

    public final void preloadAd(int retryAttempt) {
        // Unlike loadAd, this neither checks isLoading nor cancels the previous job; it needs
        // shouldRetry to accept the attempt and the process lifecycle not to be DESTROYED.
        if (!this.isDestroyed.get() && AdsInitializer.shouldRetry(retryAttempt) && androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().getCurrentState() != androidx.lifecycle.Lifecycle.State.DESTROYED) {
            LoadAdTask task = new LoadAdTask(retryAttempt, this, null);
            // Overwrites the stored job reference with the new task's job.
            this.showJob = CoroutineLauncher.launch(this.scope, null, null, task, 3);
        }
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        // loadAd repeats this freshness check, so this check only skips the call.
        if (!this.isAdAvailable()) {
            this.loadAd(0);
        }

    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        if (!this.isDestroyed.get() && AdsInitializer.isEnabled() && !this.isShowing.get()) {
            // Needs no counted active activities and at least 30,000 ms since the counter's last
            // reset.
            if (ActivityCounter.activeCount.get() <= 0 && System.currentTimeMillis() - ActivityCounter.lastResetTimestamp >= 30000L) {
                BackgroundRestriction restriction = (BackgroundRestriction) this.activityPredicate.invoke(activity);
                if (restriction == BackgroundRestriction.BLOCKED) {
                    return;
                }

                AdPolicyGate gate = AdPolicyRuntime.runtime;
                if (gate != null) {
                    AdPolicyStore configProvider = gate.configProvider;
                    int intervalSeconds;
                    // EXTENDED_BACKGROUND selects alternateIntervalSeconds; any other result that
                    // is not blocked uses intervalSeconds.
                    switch (restriction == BackgroundRestriction.EXTENDED_BACKGROUND ? 1 : 0) {
                        case 1:
                            intervalSeconds = configProvider.current().alternateIntervalSeconds;
                            break;
                        default:
                            intervalSeconds = configProvider.current().intervalSeconds;
                            break;
                    }

                    // Compares nextAllowedAt with the interval converted to milliseconds; for
                    // example, a 60-second interval needs nextAllowedAt of at least 60,000.
                    if (gate.nextAllowedAt >= intervalSeconds * 1000L) {
                        AdRequestParams request = new AdRequestParams(AdPlacement.APP_OPEN, AdUnitFormat.APP_OPEN, null);
                        // Without a pending flag nothing is shown; once taken, the flag stays
                        // cleared even if the show later fails.
                        if (this.isShowPending.compareAndSet(true, false)) {
                            // A stale or missing ad turns this resume into a new load instead of a
                            // show.
                            if (!this.isAdAvailable()) {
                                this.loadAd(0);
                                return;
                            }

                            // A Granted result carries a permit that must be finished; a
                            // SlotFailure result ends the attempt silently.
                            PermitState slotResult = AdPolicyRuntime.reserve(request);
                            if (slotResult instanceof Granted) {
                                Permit session = ((Granted) slotResult).permit;
                                ah loadedAd = this.ad;
                                // The ad can be cleared between the availability check and here;
                                // the permit is then finished as false before reloading.
                                if (loadedAd == null) {
                                    session.finish(false);
                                    this.loadAd(0);
                                    return;
                                }

                                AdShowCallback callback = new AdShowCallback(session, this, request);
                                // Installs the callback on the ad through its delegated property
                                // before showing, so show events reach this permit and request.
                                loadedAd.c.setValue(loadedAd, ah.e[0], callback);
                                // Set before the show so that a resume during the show does not
                                // start another.
                                this.isShowing.set(true);

                                try {
                                    loadedAd.b.a(activity);
                                } catch (Exception exp) {
                                    // A show that throws releases the permit as failed, drops the
                                    // ad and starts a new load.
                                    session.finish(false);
                                    Log.e("AppOpenAdManager", "App open show failed", exp);
                                    this.ad = null;
                                    this.isShowing.set(false);
                                    this.loadAd(0);
                                }

                                return;
                            }

                            if (!(slotResult instanceof SlotFailure)) {
                                // Any result other than Granted or SlotFailure raises a failure.
                                ExceptionThrowers.throwFailure();
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * The remaining lifecycle callbacks are required by the interface and do nothing.
     */
    @Override
    public final void onActivityPaused(final Activity activity) {
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle b) {
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
    }
}
