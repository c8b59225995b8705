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
 * The members of IntelligenceManager (the on-device AI library's singleton) that no code in the tree calls, moved
 * here whole: checkAvailability, closeAll, getOrCreateSession, shutdownExecutor and setEnabled. Their classes exist
 * nowhere (Availability, HardwareProfile, FilterOptions, IntSet, ComputeUnit, ModelSession, IssueMethodRef,
 * ExecutorErrors). setEntitlementPolicy went back: BillingModule registers its policy with it.
 * They read and write IntelligenceManager's static state. Not in compile-list.txt: it stays out of the build; a
 * caller written later moves them back.
 */
public final class IntelligenceManagerBranches {
    /** Reports which compute units can run a model on this device. */
    public static Availability checkAvailability() {
        // Reads the static context once, so the null check and the hardware query use the same
        // value.
        Context context = IntelligenceManager.context;
        // A missing context is reported as "not installed" even when the capability is also
        // disabled.
        if (context == null || !((IntelligenceState) settingsState.getValue()).enabled) {
            return new Availability(false, EmptySetHolder.INSTANCE, context == null ? "not installed" : "disabled");
        }
        HardwareProfile profile = HardwareProfile.FACTORY.create(context);
        FilterOptions options = settings.filterOptions;
        IntSet units = new IntSet();
        if (options.cpuEnabled && profile.supports(FileCategory.CPU)) {
            units.add(ComputeUnit.CPU);
        }
        if (options.gpuEnabled && profile.supports(FileCategory.GPU)) {
            units.add(ComputeUnit.GPU);
        }
        // An NPU needs both category support and hasNpu.
        if (options.npuEnabled && profile.supports(FileCategory.NPU) && profile.hasNpu) {
            units.add(ComputeUnit.NPU);
        }
        IntSet available = SetUtils.unmodifiable(units);
        // An empty unit set means not available, with the reason "unsupported device"; otherwise
        // the reason is null.
        return new Availability(!available.items.isEmpty(), available, available.items.isEmpty() ? "unsupported device" : null);
    }

    /** Clears the LRU index and closes every model session. */
    public static void closeAll() {
        lruIndex.clear();
        ConcurrentHashMap sessions = engines;
        for (ModelSession session : (Collection<ModelSession>) sessions.values()) {
            try {
                session.shutdown();
            } catch (Throwable e) {
                // a failing session must not keep the others open
            }
        }
        sessions.clear();
        ConcurrentHashMap managers = engineEntries;
        for (ModelSessionManager manager : (Collection<ModelSessionManager>) managers.values()) {
            try {
                manager.close();
            } catch (Throwable e) {
                // a failing session must not keep the others open
            }
        }
        managers.clear();
    }

    /**
     * Same caching rule as getModelSession, for ModelSession entries in engines. When the config
     * has changed, the old session is removed from the LRU index and shut down, and its stored
     * entries are deleted. Every call records the result in the LRU index.
     */
    public static ModelSession getOrCreateSession(ModelConfig config) {
        Context context = IntelligenceManager.context;
        if (context != null) {
            ConcurrentHashMap sessions = engines;
            ModelSession existing = (ModelSession) sessions.get(new AiFeatureId(config.feature));
            if (existing != null && !existing.config.equals(config)) {
                sessions.remove(new AiFeatureId(config.feature), existing);
                LruIndex index = lruIndex;
                // The index wraps a LinkedHashMap, so every change to it is made under its lock.
                synchronized (index) {
                    ((LinkedHashMap) index.entries).remove(new AiFeatureId(config.feature));
                }
                existing.shutdown();
                ProcessorHolder tracker = quotaTracker;
                if (tracker != null) {
                    String feature = config.feature;
                    ((ConcurrentHashMap.KeySetView) tracker.activeFeatures).remove(feature);
                    CacheSource preferences = (CacheSource) tracker.preferences;
                    // The trailing ":" keeps feature "a" from matching the keys of feature "ab".
                    String prefix = CacheSource.KEY_PREFIX + ":" + feature + ":";
                    ConcurrentHashMap entries = preferences.entries;
                    Set keys = entries.keySet();
                    // collect first, then remove, so the key set is not changed while iterating
                    ArrayList matching = new ArrayList<>();
                    for (Object key : keys) {
                        if (StringsKt.startsWith((String) key, prefix, false)) {
                            matching.add(key);
                        }
                    }
                    int size = matching.size();
                    for (int index1 = 0; index1 < size; index1++) {
                        entries.remove((String) matching.get(index1));
                    }
                    IntelligenceStore store = (IntelligenceStore) preferences.store.getValue();
                    if (store != null) {
                        // Without a store, only the in-memory entries are removed.
                        store.removeAll(matching);
                    }
                }
            }
            ConcurrentHashMap sessions1 = engines;
            AiFeatureId key = new AiFeatureId(config.feature);
            Object session = sessions1.get(key);
            if (session == null) {
                IntelligenceManager manager = INSTANCE;
                session = new ModelSession(context, config,
                        new ActionDispatcher(1, manager, IntelligenceManager.class, "canExecute",
                        "canExecute-vjXtV7c$nexechintelligence(Ljava/lang/String;)Lcom/torlelio/intelligence/IntelligenceResult;",
                        0, (byte) 28),
                        new BarActionHandler(2, manager, IntelligenceManager.class, "refundQuota",
                        "refundQuota-OkBr3GU$nexechintelligence(Ljava/lang/String;J)V", 0, (byte) 5),
                        new ValueSupplier((byte) 20),
                        new ActionInvoker2(0, manager, IntelligenceManager.class, "refreshHealth", "refreshHealth()V", 0, (byte) 16),
                        new ActionDispatcher(1, manager, IntelligenceManager.class, "recordTelemetry",
                        "recordTelemetry$nexechintelligence(Lcom/torlelio/intelligence/telemetry/IntelligenceTelemetryEvent;)V",
                        0, (byte) 29),
                        new IssueMethodRef(1, manager, IntelligenceManager.class, "raiseIssue",
                        "raiseIssue$nexechintelligence(Lcom/torlelio/intelligence/diagnostics/IntelligenceIssue;)V", 0,
                        (byte) 0),
                        new ValueSupplier((byte) 21), new PlaybackSpeedProcessor(context, (byte) 4), new ValueSupplier((byte) 22),
                        new ValueSupplier((byte) 23));
                // If another thread stored a session first, that one is used and the one built
                // here is dropped without shutdown().
                Object previous = sessions1.putIfAbsent(key, session);
                if (previous != null) {
                    session = previous;
                }
            }
            ModelSession result = (ModelSession) session;
            // Recorded on every call, for cache hits as well as new sessions.
            lruIndex.record(config.feature, result);
            return result;
        }
        Failures.illegalState("Call TorlelioIntelligence.install() first.");
        return null;
    }

    /** Shuts the current executor down and falls back to the default one. */
    public static void shutdownExecutor() {
        TaskExecutor current = executor;
        if (!((Object) current instanceof AutoCloseable)) {
            if (!((Object) current instanceof ExecutorService)) {
                // Any other executor type goes to unsupported() and returns without switching to
                // the default.
                ExecutorErrors.unsupported();
                return;
            }
            ExecutorService service = (ExecutorService) (Object) current;
            // The common pool is never shut down.
            if (service != ForkJoinPool.commonPool()) {
                boolean terminated = service.isTerminated();
                if (!terminated) {
                    service.shutdown();
                    boolean interrupted = false;
                    // Waits until terminated, one day per wait. The first interrupt switches to
                    // shutdownNow(); later interrupts are absorbed until the loop ends.
                    while (!terminated) {
                        try {
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                service.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        // Restores the interrupt status taken while waiting.
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else {
            try {
                ((AutoCloseable) (Object) current).close();
            } catch (Exception e) {
                // a failing close still switches to the default executor
            }
        }
        executor = TaskExecutor.DEFAULT;
    }

    /**
     * Enables or disables the complete capability.
     * Disabling it saves the quota, closes running model sessions and shuts the executor down.
     */
    public final synchronized void setEnabled(boolean enabled) {
        if (context == null) {
            throw new IllegalStateException("Call TorlelioIntelligence.install() first.");
        }
        if (!enabled) {
            // Flags 1 makes this save deferred. It runs before the sessions are closed.
            saveQuota(this, 1);
            lruIndex.clear();
            // Only entries in engineEntries are closed here. A manager that fails to close does
            // not stop the rest.
            for (ModelSessionManager manager : (Collection<ModelSessionManager>) engineEntries.values()) {
                try {
                    manager.close();
                } catch (Throwable e) {
                    // a failing session must not keep the others open
                }
            }
            shutdownExecutor();
        }
        // Runs in both branches, so enabling also republishes the state.
        applyState(enabled);
    }

}
