package unnamed;

/*
 * The members of AdManager that nothing in the tree calls, moved here with their lines (AdManager itself is built
 * nowhere in the tree; its callers only reach launchAdFlow, shutdownSdks, getConsentHelper and the fields):
 * init (the ad policy setup: AdCounters/AdRequestInfo/AdAdvisor, the placement windows, FeatureFlagRegistry,
 * DefaultFeatureFlags, AdContextHolder/AppContextHolder, LifecycleWatcher, PolicyObserverCoroutine,
 * ServiceLocator.privacyConfig/userSettings/featureConfig), showAdThen with isBlocked (AdShowOptions, PackageLists,
 * AdStateStore/AdsEnabledState), isSupported, clearState (the ad caches, AdsInitializer.shutdown) and awaitInit
 * (AdManagerCoroutine kind 1). Most of the classes they name are written nowhere.
 * Not in compile-list.txt: it stays out of the build until a caller and these names exist.
 */

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import android.app.Activity;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AdManagerInternals {
    // Named as the original so that the moved lines stand unchanged.
    public abstract static class AdManager {

    /**
     * Blocked when the UI mode type is 4 (television), the package is blocked or excluded, ad
     * state isn't AdsEnabledState, or privacy config forbids ads.
     */
    public final boolean isBlocked() {
        Application application = this.application;
        Object object = application.getSystemService("uimode");
        if (((UiModeManager) object).getCurrentModeType() == 4 || blockedPackages.contains(CommonUtils.getPackageName(application))) {
            return true;
        }
        if (PackageLists.excludedPackages.contains(CommonUtils.getPackageName(application))) {
            return true;
        }
        if (!(AdStateStore.shared.state.getValue() instanceof AdsEnabledState)) {
            return true;
        }
        return !ServiceLocator.privacyConfig().allowsAds();
    }

    /**
     * Every path runs action i; the ad flow only comes in addition. When blocked, SDKs shut down
     * before i runs.
     */
    public final void showAdThen(Activity activity, AdShowOptions options, Action i) {
        if (isBlocked()) {
            this.shutdownSdks();
            (i).invoke();
        } else {
            AtomicBoolean e = this.inProgress;
            // Only one caller wins this flag; concurrent callers skip straight to i.
            if (e.compareAndSet(false, true)) {
                AtomicBoolean a = this.pending;
                // pending is set by the first call, so later calls skip the consent request and
                // launch the ad flow only if consent allows requests.
                if (a.get()) {
                    e.set(false);
                    if (getConsentHelper().consentInformation.canRequestAds()) {
                        this.launchAdFlow();
                    }
                    (i).invoke();
                } else {
                    a.set(true);
                    ConsentHelper helper = getConsentHelper();
                    ConsentCallback callback = new ConsentCallback(this, i, (byte) 1);
                    helper.getClass();
                    RequestTracker tracker = new RequestTracker((byte) 0);
                    SyncState state = helper.syncState;
                    ConsentFormLoader formLoader = new ConsentFormLoader(activity, helper, callback, (byte) 3);
                    ConsentCallback completion = new ConsentCallback(helper, callback, (byte) 7);

                    // requestPending is set under the state lock, and tracker and timestamp are
                    // recorded before the task goes to the executor.
                    synchronized (state.lock) {
                        state.requestPending = true;
                    }
                    state.tracker = tracker;
                    ((Queue) state.metrics.requestTimes.get()).add(System.currentTimeMillis());
                    ExecutorHolder executorHolder = state.executorHolder;
                    ConsentRequestTask task = new ConsentRequestTask(executorHolder, activity, tracker, formLoader, completion, (byte) 5);
                    ((Executor) executorHolder.delegate).execute(task);
                }
            } else {
                (i).invoke();
            }
        }
    }

    /**
     * Only the TV-mode and excluded-package checks of isBlocked, without blockedPackages, ad state
     * or privacy.
     */
    public final boolean isSupported() {
        Application application = this.application;
        Object object = application.getSystemService("uimode");
        return ((UiModeManager) object).getCurrentModeType() != 4 && !PackageLists.excludedPackages.contains(CommonUtils.getPackageName(application));
    }

    /**
     * Policy objects are built only while AdRegistry.gate is null; the observer, disabled flag and
     * policy job are handled on every call.
     */
    public final void init() {
        AdPolicyRuntime a = AdPolicyRuntime.INSTANCE;
        if (AdPolicyRuntime.runtime == null) {
            AdPolicyStore store = new AdPolicyStore();
            AdEnvironment environment = new AdEnvironment(this.application, ServiceLocator.privacyConfig(), ServiceLocator.userSettings(), ServiceLocator.featureConfig(), new AdManagerSupplier(this, (byte) 1));
            AdPolicyGate gate = new AdPolicyGate(environment, store, new AdPolicyPrefs(this.application));
            AdCounters counters = new AdCounters();
            counters.store = store;
            counters.impressions = new AtomicInteger(0);
            counters.clicks = new AtomicInteger(0);
            counters.placementCounts = new ConcurrentHashMap();
            AdAdvisor advisor = new AdAdvisor(new PolicyReference(0, store, AdPolicyStore.class, "current", "current()Lcom/torlelio/superapp/shared/ads/policy/AdPolicyConfig;", 0, (byte) 0));

            this.policy = advisor;
            AdRequestInfo requestInfo = new AdRequestInfo(gate, counters, new AdManagerCallback(this, (byte) 1), new RequestTimer(), advisor);
            FeatureFlags2 a1 = FeatureFlagRegistry.current;
            // Global feature flags are replaced before per-placement windows are read from them.
            FeatureFlagRegistry.current = new DefaultFeatureFlags((byte) 2);
            Context context = this.application;
            AdContextHolder a2 = AdContextHolder.INSTANCE;
            AdContextHolder.appContext = context.getApplicationContext();
            AppContextHolder.context = context.getApplicationContext();
            for (AdPlacement placement : (Iterable<AdPlacement>) AdPlacement.entries) {
                AdPolicyWindow policyWindow = gate.policyWindow;
                AdPolicyPrefs d = gate.store;
                placement.getClass();
                AdPolicyPrefs b = d;
                String s = placement.name();
                Locale locale = Locale.ROOT;
                String lowerCase = s.toLowerCase(locale);

                // Example: a value of "30, x, 10,0" parses to [30, 10, 0]; dropping non-positive
                // values and sorting gives the deque [10, 30].
                String windowStr = b.getString("adsPolicyWindow_".concat(lowerCase));
                Iterable iterable = (Iterable) StringExt.split(windowStr, new char[]{','}, 6);
                ArrayList list = new ArrayList<>();
                for (Object o : iterable) {
                    Long l = kotlin.text.StringsKt.toLongOrNull(StringExt.trim((String) o).toString());
                    if (l != null) {
                        list.add((l));
                    }
                }

                // Rebuilt under the window's lock, so no reader sees it half cleared.
                synchronized (policyWindow) {
                    HashMap windows = policyWindow.windows;
                    Object existing = windows.get(placement);
                    if (existing == null) {
                        existing = new ArrayDeque<>();
                        windows.put(placement, existing);
                    }
                    ArrayDeque deque = (ArrayDeque) existing;
                    deque.clear();
                    // Refill the placement's window with the positive values only.
                    ArrayList positiveValues = new ArrayList<>();
                    int size = list.size();
                    int index = 0;
                    while (index < size) {
                        Object value = list.get(index);
                        index++;
                        if (((Number) value).longValue() > 0L) {
                            positiveValues.add(value);
                        }
                    }
                    for (Long windowValue : (List<Long>) kotlin.collections.CollectionsKt.sorted(positiveValues)) {
                        deque.addLast(windowValue);
                    }
                }
            }
            // Registry fields are set only after every placement window is filled.
            AdPolicyRuntime.runtime = gate;
            AdPolicyRuntime.policyStore = store;
            AdPolicyRuntime.hooks = counters;
            AdPolicyRuntime.requestGate = requestInfo;
            AdPolicyRuntime.advisor = advisor;
        }

        AtomicBoolean atomicBoolean = this.observing;
        // The lifecycle observer is added at most once per instance.
        if (atomicBoolean.compareAndSet(false, true)) {
            androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleWatcher(this, (byte) 0));
        }
        if (!this.isSupported()) {
            AdPolicyRuntime a1 = AdPolicyRuntime.INSTANCE;
            MutableStateFlow<Boolean> flagState = AdPolicyRuntime.suppressedFlow;
            Boolean b = Boolean.TRUE;
            flagState.getClass();
            flagState.setValue(b);
        }

        // Cancelling the old job keeps one policy observer running across repeated init calls.
        kotlinx.coroutines.Job job = this.policyJob;
        if (job != null) {
            job.cancel(null);
        }
        this.policyJob = CoroutineLauncher.launch(this.scope, null, null, new PolicyObserverCoroutine(this, null, (byte) 1), 3);
    }

    /**
     * Returns to the pre-init state: counters zeroed, adsDisabled false, registry emptied so the
     * next init rebuilds it; unlike shutdownSdks it also shuts down AdsInitializer.
     */
    public final void clearState() {
        kotlinx.coroutines.Job job = this.policyJob;
        if (job != null) {
            job.cancel(null);
        }

        AdPolicyRuntime a = AdPolicyRuntime.INSTANCE;
        AdCounters d = AdPolicyRuntime.hooks;
        if (d != null) {
            ((ConcurrentHashMap) d.placementCounts).clear();
            ((AtomicInteger) d.impressions).set(0);
            ((AtomicInteger) d.clicks).set(0);
        }

        MutableStateFlow<Boolean> flagState = AdPolicyRuntime.suppressedFlow;
        Boolean b = Boolean.FALSE;
        flagState.getClass();
        flagState.setValue(b);

        AdPolicyRuntime.runtime = null;
        AdPolicyRuntime.policyStore = null;
        AdPolicyRuntime.requestGate = null;
        AdPolicyRuntime.hooks = null;
        AdPolicyRuntime.advisor = null;
        this.clearAd();
        try {
            AdSlotCache a1 = AdSlotCache.INSTANCE;
            AdSlotCache.clear();
            AdViewCache a2 = AdViewCache.INSTANCE;
            AdViewCache.clear();
            AdLoaderCache a3 = AdLoaderCache.INSTANCE;
            AdLoaderCache.clear();
            AdsInitializer a4 = AdsInitializer.INSTANCE;
            AdsInitializer.shutdown();
        } catch (Throwable e) {
        }
    }

    /**
     * Runs on the immediate main dispatcher; returns the suspended marker if it suspends,
     * otherwise the unit value, dropping the coroutine's result.
     */
    public final Object awaitInit(kotlin.coroutines.Continuation continuation) {
        kotlinx.coroutines.CoroutineDispatcher a = Dispatchers.getDefault();
        Object result = CoroutineLauncher.runWithContext(Dispatchers.getMain().getImmediate(), new AdManagerCoroutine(this, null, (byte) 1), continuation);

        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;

        } else
            return Unit.INSTANCE;
    }

    }
}
