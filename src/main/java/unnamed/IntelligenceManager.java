/*
 * Coordinates feature gating, quota accounting, model sessions and health publishing through
 * static state. canExecute checks the published state and the settings, and for the full profile
 * it charges the daily quota in the shared UsageTracker. Code here reads and writes the tracker's
 * fields only while holding a lock on the tracker. applyState derives a compatibility mode and a
 * HealthReport and pushes them into both state flows; refreshHealth, refundQuota and
 * setEntitlementPolicy all end in it. Sessions built by getModelSession receive callbacks bound by
 * name to canExecute, refundQuota, refreshHealth, recordTelemetry and raiseIssue. Charges and
 * refunds call saveQuota, which launches persistence on the shared supervisor scope.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.CoroutineLauncher;

import android.content.Context;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Process-wide state for the AI capability, held in static fields. Methods that need context fail
 * with "Call TorlelioIntelligence.install() first." until it is set.
 */
public final class IntelligenceManager {
    /**
     * getModelSession and setEntitlementPolicy both test this for null before doing any work.
     */
    public static Context context;
    /**
     * This holds the latest save job for the shared quota; scheduleSave cancels it before
     * launching another, so a newer save takes over from an older unfinished one.
     */
    public static Job saveJob;
    public static IssueDispatcher issueDispatcher;
    public static CacheSource telemetryRecorder;
    public static PendingTaskRegistry quotaTracker;
    /**
     * Volatile because launchRefresh reads and replaces it; each call cancels the job stored by
     * the previous call.
     */
    public static volatile Job refreshJob;
    public static final IntelligenceManager INSTANCE = new IntelligenceManager();
    /**
     * applyState reads its values as ModelSessionManager instances, alongside engineEntries.
     */
    public static final ConcurrentHashMap engines = new ConcurrentHashMap<>();
    /**
     * Maps an AiFeatureId built from a model key to its ModelSessionManager; getModelSession adds
     * and replaces entries.
     */
    public static final ConcurrentHashMap engineEntries = new ConcurrentHashMap<>();
    /**
     * Holds an IntelligenceState; applyState sets it together with featureState, so both carry the
     * same report.
     */
    public static final MutableStateFlow settingsState;
    public static final MutableStateFlow featureState;
    /**
     * A SupervisorJob is used so that one failing launched job does not cancel the other jobs in
     * this scope.
     */
    public static final CoroutineScope scope;
    public static IntelligenceSettings settings;
    public static UsageTracker quota;
    public static LruIndex lruIndex;
    public static ExecutorService executor;
    public static ContextResource contextResource;
    /**
     * launchRefresh increments this and hands the new value to each probe it starts.
     */
    public static final AtomicLong sequence;
    public static volatile HealthState healthState;
    public static volatile ModelStateSource modelState;
    /**
     * raiseIssue calls this listener and discards any Throwable it throws.
     */
    public static volatile IssueListener issueListener;
    public static final ConfigFlow configFlow;

    static {
        CompatMode compatMode = CompatMode.SAFE_COMPAT;
        ReleaseChannel channel = ReleaseChannel.RELEASE;
        Map emptyMap = MapsKt.emptyMap();
        HealthReport report = new HealthReport(false, compatMode, channel, emptyMap, 0L, emptyMap, emptyMap, false);
        settingsState = StateFlowKt.MutableStateFlow(new IntelligenceState(false, compatMode, report));
        featureState = StateFlowKt.MutableStateFlow(((IntelligenceState) settingsState.getValue()).health);
        scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
        settings = new IntelligenceSettings(null, null, null, null, 511);
        TrackerConfig quotaConfig = new TrackerConfig();
        quota = new UsageTracker(quotaConfig, null, null, 14);
        long limit = (7 & 1) != 0 ? Long.MAX_VALUE : 40000L;
        if (limit < 0L) {
            Failures.illegalArgument("Failed requirement.");
        }
        ArrayUtils.toSet(new String[]{"quick_search", "soundwave_frequency_upscaler_5", "soundwave_frequency_upscaler_10",
                "torlelio_os_scheduler"});
        lruIndex = new LruIndex(8);
        executor = ForkJoinPool.commonPool();
        contextResource = new ContextResource((Context) null);
        sequence = new AtomicLong();
        healthState = DefaultHealthState.INSTANCE;
        modelState = DefaultCallbacks.MODEL_STATE;
        issueListener = DefaultCallbacks.ISSUE_LISTENER;
        configFlow = new ConfigFlow(settingsState);
    }

    /**
     * Returns the session for config.modelKey and reuses the existing one only when its config is
     * equal. Otherwise the old session is closed and a new one is built. When context is unset,
     * Failures.illegalState is called and null follows.
     */
    public static ModelSessionManager getModelSession(ModelConfig config) {
        String feature = config.modelKey;
        Context context = IntelligenceManager.context;
        if (context != null) {
            AiFeatureId key = new AiFeatureId(feature);
            ConcurrentHashMap sessions = engineEntries;
            ModelSessionManager existing = (ModelSessionManager) sessions.get(key);
            // equals compares the whole config, so a changed setting under the same key forces a
            // rebuild.
            if (existing != null && existing.modelConfig.equals(config)) {
                return existing;
            }
            if (existing != null) {
                // The two-argument remove deletes the entry only if it still maps to this
                // instance, so a session that another thread has already put there stays.
                sessions.remove(new AiFeatureId(feature), existing);
                existing.close();
            }
            AiFeatureId key2 = new AiFeatureId(feature);
            // The map is read again because another thread may have inserted a session since the
            // removal.
            Object session = sessions.get(key2);
            if (session == null) {
                IntelligenceManager manager = INSTANCE;
                // Callbacks are bound to methods of INSTANCE by method name and JVM descriptor:
                // canExecute, refundQuota, refreshHealth, recordTelemetry and raiseIssue.
                session = new ModelSessionManager(context, config,
                        new ActionDispatcher(1, manager, IntelligenceManager.class, "canExecute",
                        "canExecute-vjXtV7c$nexechintelligence(Ljava/lang/String;)Lcom/torlelio/intelligence/IntelligenceResult;",
                        0, (byte) 25),
                        new BarActionHandler(2, manager, IntelligenceManager.class, "refundQuota",
                        "refundQuota-OkBr3GU$nexechintelligence(Ljava/lang/String;J)V", 0, (byte) 4),
                        new ValueSupplier((byte) 24),
                        new ActionInvoker2(0, manager, IntelligenceManager.class, "refreshHealth", "refreshHealth()V", 0, (byte) 15),
                        new ActionDispatcher(1, manager, IntelligenceManager.class, "recordTelemetry",
                        "recordTelemetry$nexechintelligence(Lcom/torlelio/intelligence/telemetry/IntelligenceTelemetryEvent;)V",
                        0, (byte) 26),
                        new ActionDispatcher(1, manager, IntelligenceManager.class, "raiseIssue",
                        "raiseIssue$nexechintelligence(Lcom/torlelio/intelligence/diagnostics/IntelligenceIssue;)V", 0,
                        (byte) 27),
                        new ValueSupplier((byte) 17), new LazyResourceLoader(context, (byte) 3), new ValueSupplier((byte) 18));
                // putIfAbsent settles a race between threads: if another thread stored a session
                // first, that session is the one returned.
                Object previous = sessions.putIfAbsent(key2, session);
                if (previous != null) {
                    session = previous;
                }
            }
            return (ModelSessionManager) session;
        }
        Failures.illegalState("Call TorlelioIntelligence.install() first.");
        return null;
    }

    /** Checks whether a feature may run now and charges its quota cost when it may. */
    public static InferenceResult canExecute(String feature) {
        // The checks run in this order: master switch, feature filter, profile, then quota; the
        // first one that fails supplies the reason.
        IntelligenceState state = (IntelligenceState) settingsState.getValue();
        if (!state.enabled) {
            return new UnavailableState("AI_MASTER is disabled");
        }
        if (!settings.featureFilter.matches(feature)) {
            return new UnavailableState("Feature is disabled");
        }
        // Outside MODERN_FULL, only features listed in legacyFeatures are allowed, and they cost 0
        // with no quota touched.
        if (state.profile != CompatMode.MODERN_FULL) {
            if (settings.legacyFeatures.contains(feature)) {
                return new AvailableState(0L);
            }
            return new UnavailableState("Feature is unavailable for the legacy profile");
        }
        UsageTracker tracker = quota;
        // This is evaluated before taking the lock; when it returns true, the call is free and
        // counters and usage stay untouched.
        boolean unlimited = settings.quotaPolicy.checkAvailable();
        InferenceResult result;
        synchronized (tracker) {
            // refresh is called under the same lock before any tracker field is read.
            tracker.refresh();
            if (unlimited) {
                result = new AvailableState(0L);
            } else {
                TrackerConfig config = tracker.config;
                // A feature with no configured cost is charged 0, a FixedCost charges its amount,
                // a UnitCost charges 1, and any other cost type throws.
                QuotaCost cost = (QuotaCost) config.featureCosts.get(feature);
                long amount;
                if (cost instanceof FixedCost) {
                    amount = ((FixedCost) cost).amount;
                } else if (cost instanceof UnitCost) {
                    amount = 1L;
                } else {
                    if (cost != null) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    amount = 0L;
                }
                // When limitReached is set, the call is refused even if there is numeric room
                // left.
                if (tracker.limitReached) {
                    result = new UnavailableState("Daily AI quota exhausted");
                } else {
                    long dailyLimit = tracker.config.dailyLimit;
                    long used = tracker.usedMillis;
                    // The room is checked as amount > limit - used. For example, with limit 100
                    // and used 95, an amount of 10 is refused (10 > 5), while 5 is allowed and
                    // used becomes 100.
                    if (amount > dailyLimit - used) {
                        result = new UnavailableState("Daily AI quota exhausted");
                    } else {
                        tracker.usedMillis = used + amount;
                        // Zero-cost calls change neither the counters nor the pending flag.
                        if (amount > 0L) {
                            Map counters = tracker.counters;
                            Long previous = (Long) counters.get(feature);
                            Long updated = (previous != null ? previous.longValue() : 0L) + amount;
                            Map map;
                            // The map is replaced rather than edited, with a singleton or a copy
                            // stored back. A counters reference that applyState took earlier
                            // therefore keeps the values it had.
                            if (counters.isEmpty()) {
                                map = Collections.singletonMap(feature, updated);
                            } else {
                                AbstractMap copy = new LinkedHashMap<>(counters);
                                copy.put(feature, updated);
                                map = copy;
                            }
                            tracker.counters = map;
                            // This marks the tracker dirty, which scheduleSave checks before
                            // persisting.
                            tracker.hasPending = true;
                        }
                        result = new AvailableState(amount);
                    }
                }
            }
        }
        // Only allowed calls schedule a save. Flags 3 has bit 2 set (3 & 2 = 2), so the save is
        // not deferred.
        if (result instanceof AvailableState) {
            saveQuota(INSTANCE, 3);
        }
        return result;
    }

    /** Cancels the running refresh and starts a new one. */
    public static void launchRefresh() {
        UsageTracker tracker = quota;
        CacheSource recorder = telemetryRecorder;
        // The generation is bumped before the old job is cancelled, so each new probe carries a
        // larger number than any probe started earlier.
        long generation = sequence.incrementAndGet();
        Job current = refreshJob;
        if (current != null) {
            // Cancellation is cooperative, so the old job may still be finishing when the new one
            // starts.
            current.cancel(null);
        }
        // NetworkProbe kind 0 is a plain class with a suspend run(scope); the launch block calls it.
        NetworkProbe probe = new NetworkProbe(generation, tracker, recorder);
        refreshJob = CoroutineLauncher.launch(scope, null, null,
                (probeScope, continuation) -> probe.run((CoroutineScope) probeScope, (kotlin.coroutines.Continuation) continuation), 3);
    }

    /** Builds a health snapshot from the settings, the quota and the open sessions and publishes it. */
    public static void applyState(boolean enabled) {
        CompatMode compatMode;
        // The mode comes from the version text before the first '.'. "2" or "13" gives
        // MODERN_FULL, "1" or "12" gives LEGACY_COMPAT, and anything else gives SAFE_COMPAT. For
        // example, "13.4" yields "13", which gives MODERN_FULL.
        String firstSegment = StringUtils.firstSegment(settings.version, '.');
        // The case values are String.hashCode of "1", "2", "12" and "13" (49, 50, 1569, 1570); the
        // equals tests reject other strings that share a hash.
        switch (firstSegment.hashCode()) {
            case 49:
                compatMode = firstSegment.equals("1") ? CompatMode.LEGACY_COMPAT : CompatMode.SAFE_COMPAT;
                break;
            case 50:
                compatMode = firstSegment.equals("2") ? CompatMode.MODERN_FULL : CompatMode.SAFE_COMPAT;
                break;
            case 1569:
                compatMode = firstSegment.equals("12") ? CompatMode.LEGACY_COMPAT : CompatMode.SAFE_COMPAT;
                break;
            case 1570:
                compatMode = firstSegment.equals("13") ? CompatMode.MODERN_FULL : CompatMode.SAFE_COMPAT;
                break;
            default:
                compatMode = CompatMode.SAFE_COMPAT;
                break;
        }
        UsageTracker quotaRef = quota;
        boolean unlimited = settings.quotaPolicy.checkAvailable();
        long remaining;
        synchronized (quotaRef) {
            quotaRef.refresh();
            if (unlimited) {
                // An unlimited policy reports Long.MAX_VALUE. Otherwise the result is clamped at
                // 0, so limit 100 with used 120 gives 0.
                remaining = Long.MAX_VALUE;
            } else {
                remaining = quotaRef.config.dailyLimit - quotaRef.usedMillis;
                if (remaining < 0L) {
                    remaining = 0L;
                }
            }
        }
        Iterable sessions = engines.values();
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sessions, 10));
        Map sessionStatuses = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (ModelSessionManager session : (Iterable<ModelSessionManager>) sessions) {
            sessionStatuses.put(session.modelConfig.modelKey, session.state);
        }
        Iterable managers = engineEntries.values();
        int capacity1 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(managers, 10));
        Map managerStatuses = new LinkedHashMap<>(capacity1 >= 16 ? capacity1 : 16);
        for (ModelSessionManager manager : (Iterable<ModelSessionManager>) managers) {
            managerStatuses.put(manager.modelConfig.modelKey, manager.state);
        }
        // plus lets the right-hand map win, so for the same model key a status from engineEntries
        // overrides one from engines.
        LinkedHashMap statuses = (LinkedHashMap) MapsKt.plus(sessionStatuses, managerStatuses);
        ArrayList sessionBackends = new ArrayList<>();
        for (ModelSessionManager session : (Iterable<ModelSessionManager>) engines.values()) {
            LiteRtModelRunner3 engine = session.session;
            // Sessions whose runner is null or has no active backend are left out of the backend
            // map.
            Backend backend = engine != null ? engine.getActiveBackend() : null;
            kotlin.Pair pair = null;
            if (backend != null) {
                pair = new kotlin.Pair(session.modelConfig.modelKey, backend.name());
            }
            if (pair != null) {
                sessionBackends.add(pair);
            }
        }
        Map sessionBackendMap = MapsKt.toMap(sessionBackends);
        ArrayList managerBackends = new ArrayList<>();
        for (ModelSessionManager manager : (Iterable<ModelSessionManager>) engineEntries.values()) {
            LiteRtModelRunner3 model = manager.session;
            String backendName;
            Backend backend;
            if (model != null && (backend = model.getActiveBackend()) != null) {
                backendName = backend.name();
            } else {
                backendName = null;
            }
            kotlin.Pair pair;
            if (backendName != null) {
                pair = new kotlin.Pair(manager.modelConfig.modelKey, backendName);
            } else {
                pair = null;
            }
            if (pair != null) {
                managerBackends.add(pair);
            }
        }
        // As with statuses, a backend name from engineEntries overrides one from engines for the
        // same key.
        LinkedHashMap backends = (LinkedHashMap) MapsKt.plus(sessionBackendMap, MapsKt.toMap(managerBackends));
        ReleaseChannel channel = settings.channel;
        UsageTracker countersTracker = quota;
        Map counters;
        // Only the reference is taken. Charges and refunds replace counters instead of editing it,
        // so the report keeps the snapshot taken here.
        synchronized (countersTracker) {
            counters = countersTracker.counters;
        }
        UsageTracker pendingTracker = quota;
        boolean hasPending;
        synchronized (pendingTracker) {
            hasPending = pendingTracker.hasPending;
        }
        HealthReport report = new HealthReport(enabled, compatMode, channel, statuses, remaining, backends, counters, hasPending);
        // Both flows receive the same report object, and featureState is set first.
        featureState.setValue(report);
        settingsState.setValue(new IntelligenceState(enabled, compatMode, report));
    }

    /** Passes an issue to the listener when automatic issue dialogs are enabled. */
    public static void raiseIssue(IntelligenceIssue issue) {
        IssueSeverity severity = IssueSeverity.DEGRADED;
        if (severity.compareTo(severity) >= 0) {
            StringPredicate filter = settings.featureFilter;
            AiFeatureId.validate("automatic_issue_dialogs");
            if (filter.matches("automatic_issue_dialogs")) {
                // Catching Throwable also swallows Errors thrown by the listener, so a failing
                // listener never propagates to the caller.
                try {
                    issueListener.onIssue(issue);
                } catch (Throwable e) {
                    // listener failures are ignored
                }
            }
        }
    }

    /**
     * Republishes with the current enabled flag unchanged; sessions receive it as their health
     * callback, and refundQuota calls it after a refund.
     */
    public static void refreshHealth() {
        applyState(((IntelligenceState) settingsState.getValue()).enabled);
    }

    /** Persists a tracker whose counters changed. */
    public static void scheduleSave(UsageTracker tracker, boolean deferred) {
        CoroutineScope scope = IntelligenceManager.scope;
        boolean dirty;
        // hasPending is read under the tracker's lock, and nothing is launched when it is false.
        synchronized (tracker) {
            dirty = tracker.hasPending;
        }
        if (!dirty) {
            return;
        }
        // A tracker other than the shared quota gets its own save job, which is not stored. The
        // shared quota goes through saveJob, so a newer save replaces a pending one.
        if (tracker != quota) {
            CoroutineLauncher.launch(scope, null, null, new TrackerSaveTask(tracker, null, (byte) 3), 3);
            return;
        }
        Job current = saveJob;
        if (current != null) {
            current.cancel(null);
        }
        saveJob = CoroutineLauncher.launch(scope, null, null, new QuotaPersistTask(deferred, tracker, null), 3);
    }

    public static void saveQuota(IntelligenceManager manager, int flags) {
        UsageTracker tracker = quota;
        // Only bit 2 of flags matters here: when it is clear, the save is deferred. For example,
        // flags 3 gives 3 & 2 = 2, so the save is not deferred.
        boolean deferred = (flags & 2) == 0;
        scheduleSave(tracker, deferred);
    }

    /** Gives back quota units that were charged to a feature but not used. */
    public final void refundQuota(long amount, String feature) {
        // A non-positive amount returns before any locking, saving or republishing.
        if (amount <= 0L) {
            return;
        }
        UsageTracker tracker = quota;
        synchronized (tracker) {
            if (amount > 0L) {
                // The refund is capped at usedMillis so usage cannot go negative. For example,
                // used 3 with amount 5 refunds 3 and leaves used at 0.
                long refund = Math.min(amount, tracker.usedMillis);
                if (refund > 0L) {
                    tracker.usedMillis -= refund;
                    Long current = (Long) tracker.counters.get(feature);
                    // When the feature has no counter, usage still drops, but counters and
                    // hasPending are left as they are.
                    if (current != null) {
                        long left = current - refund;
                        Map counters = tracker.counters;
                        Map map;
                        // A counter that falls to 0 or below is removed; for example, counter 4
                        // with refund 4 drops the entry. A one-entry result is stored as a
                        // singleton map, and an empty result as the empty map.
                        if (left > 0L) {
                            Long boxed = left;
                            if (counters.isEmpty()) {
                                map = Collections.singletonMap(feature, boxed);
                            } else {
                                LinkedHashMap copy = new LinkedHashMap<>(counters);
                                copy.put(feature, boxed);
                                map = copy;
                            }
                        } else {
                            LinkedHashMap copy = new LinkedHashMap<>(counters);
                            map = copy;
                            map.remove(feature);
                            int size = map.size();
                            if (size != 0) {
                                if (size == 1) {
                                    Map.Entry entry = (Map.Entry) copy.entrySet().iterator().next();
                                    map = Collections.singletonMap(entry.getKey(), entry.getValue());
                                }
                            } else {
                                map = MapsKt.emptyMap();
                            }
                        }
                        tracker.counters = map;
                        tracker.hasPending = true;
                    }
                }
            }
        }
        // The save and the republish happen after the lock is released, and they run even when the
        // capped refund was 0.
        saveQuota(this, 3);
        refreshHealth();
    }

    /** Replaces the entitlement policy in the settings and republishes the state. */
    public final synchronized void setEntitlementPolicy(AvailabilityCheck policy) {
        if (context == null) {
            throw new IllegalStateException("Call TorlelioIntelligence.install() first.");
        }
        settings = IntelligenceSettings.copy(settings, null, policy, null, 479);
        // The state is republished at once, so the remaining quota in the report reflects the new
        // policy.
        applyState(((IntelligenceState) settingsState.getValue()).enabled);
    }
}
