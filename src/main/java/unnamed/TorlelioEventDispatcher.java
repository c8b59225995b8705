/*
 * Turns app events into WorkRequest objects and hands them to the TorlelioRuntime held in
 * RuntimeHolder, on one shared supervisor scope running on the IO dispatcher. Most entry points
 * build a request, some with a JSON payload from ConstantsHolder.DEFAULT, and call safeEnqueue,
 * which drops the request when no runtime is set or it is unavailable and logs rather than
 * rethrows any enqueue failure. Boot evaluation takes its own path that returns a status string,
 * and createFeatureSet builds a FeatureSnapshot from feature flags.
 */
package unnamed;
import kotlin.Result;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import unnamed.FeatureFlags;

import android.content.Intent;
import android.util.Log;

import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TorlelioEventDispatcher {

    /**
     * Shared by every enqueue; the SupervisorJob keeps one failed child coroutine from cancelling
     * the others or the scope.
     */
    public static final CoroutineScope scope;

    /**
     * Guards startBootstrap so its body runs at most once while this class is loaded.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    static {
        scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    }

    /**
     * Records the prime in BootStatusTracker before safeEnqueue, so the tracker entry exists even
     * if the runtime later drops or rejects the request.
     */
    public static void primeAds() {
        BootStatusTracker.recordAdsPrime("queued:prime:0");
        WorkPriority priority = WorkPriority.NORMAL;
        safeEnqueue(new WorkRequest("app.startup.ads.prime", priority, ConstantsHolder.DEFAULT.toJson(new AdsPrimePayload()), "ads:prime:0", 0L, 1, 208));
    }

    /**
     * Returns only "torlelio-accepted" or "torlelio-unavailable". It reports unavailable when the
     * runtime is not available or when enqueue throws. A throwable is logged, never rethrown.
     */
    public static String enqueueBootEvaluation(String caller, TorlelioRuntime runtime, String logLabel) {
        // Holds either the accepted status string or a Result.Failure wrapping the thrown
        // Throwable, so one exceptionOrNull check serves both outcomes.
        Object result;
        // Recorded before the availability check, so the tracker shows "queued" even when this
        // returns "torlelio-unavailable".
        BootStatusTracker.recordBootEvaluation(caller, "queued");
        if (!((RuntimeState) runtime.state().getValue()).available) {
            return "torlelio-unavailable";
        }
        try {
            CoroutineScope coroutineScope = scope;
            WorkPriority priority = WorkPriority.NORMAL;
            String name = logLabel;
            // Uses a ModuleEnqueueCallback built from caller instead of the RequestEnqueueCallback
            // that safeEnqueue attaches, and passes logLabel as both request name and key.
            RuntimeEnqueuer.enqueue(runtime, coroutineScope, new WorkRequest(name, priority, ConstantsHolder.DEFAULT.toJson(new BootEvaluationPayload(caller)), name, 0L, 1, 208), new ModuleEnqueueCallback(caller, (byte) 2));
            result = "torlelio-accepted";
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        Throwable exception = ResultUtils.exceptionOrNull(result);
        if (exception != null) {
            Log.w("TorlelioHost", "enqueueBootEvaluation: skipped ".concat(caller), exception);
        }
        // Any failure is mapped to "torlelio-unavailable" so callers only ever compare against the
        // two status strings.
        Object result2 = result instanceof Result.Failure ? "torlelio-unavailable" : result;
        return (String) result2;
    }

    public static void requestBootEvaluation(String caller) {
        // Modules other than gamebooster, soundwave and devicecare return here without touching
        // the runtime or the tracker.
        String str = logLabel(caller);
        if (str == null) {
            return;
        }
        TorlelioRuntime runtime = RuntimeHolder.runtime;
        if (runtime != null) {
            enqueueBootEvaluation(caller, runtime, str);
        } else {
            // Reached when RuntimeHolder.runtime is null; nothing is recorded or enqueued before
            // this call.
            Errors.stateError("TorlelioOs.init(context) must be called before requesting the runtime");
        }
    }

    /**
     * Not a pure check: when the runtime is available and the module known, it enqueues a boot
     * evaluation and returns true if that enqueue did not throw. For "devicecare" with an
     * available runtime it submits "devicecare.boot.evaluate" and, on success, answers true; an
     * unknown module answers false with nothing enqueued.
     */
    public static boolean isBootEvaluationReady(String caller) {
        TorlelioRuntime runtime = RuntimeHolder.runtime;
        if (runtime != null && ((RuntimeState) runtime.state().getValue()).available) {
            String str = logLabel(caller);
            if (str == null) {
                return false;
            }
            // Compared against the unavailable string because enqueueBootEvaluation returns only
            // the two status values.
            return !enqueueBootEvaluation(caller, runtime, str).equals("torlelio-unavailable");
        }
        return false;
    }

    /**
     * Sends no payload; the module id serves as both request name and key, and the event is marked
     * queued before safeEnqueue checks availability.
     */
    public static void enqueueNormalEvent(String moduleId) {
        BootStatusTracker.recordEvent(moduleId, "queued");
        String name = moduleId;
        safeEnqueue(new WorkRequest(name, WorkPriority.NORMAL, null, name, 0L, 1, 212));
    }

    /**
     * Runs at CRITICAL priority with 50 in the slot where the other requests pass 1 or 2; the key
     * is "download:" plus the download id, so id 7 gives "download:7".
     */
    public static void enqueueDownloadTransfer(DownloadTransferPayload request) {
        safeEnqueue(new WorkRequest("quicksearch.download.transfer", WorkPriority.CRITICAL, ConstantsHolder.DEFAULT.toJson(request), "download:" + request.getDownloadId(), 0L, 50, 208));
    }

    /**
     * Only a random id travels in the payload. The Intent itself is kept in
     * ProjectionCache.intents under that id. A null command adds no registry entry and gives the
     * key "gamebooster.service.command:Svc" for class "Svc". With a command the key gains the id,
     * as in "gamebooster.service.command:Svc:abc", so each command gets its own key.
     */
    public static void enqueueServiceCommand(Intent command, String serviceClassName) {
        String commandId;
        if (command != null) {
            commandId = UUID.randomUUID().toString();
            // Stores a copy made with the Intent copy constructor rather than the caller's own
            // object.
            ProjectionCache.intents.put(commandId, new Intent(command));
        } else {
            commandId = null;
        }
        ServiceCommandPayload payload = new ServiceCommandPayload(serviceClassName, commandId);
        safeEnqueue(new WorkRequest("gamebooster.service.command", WorkPriority.HIGH, ConstantsHolder.DEFAULT.toJson(payload), commandId == null ? "gamebooster.service.command:".concat(serviceClassName) : "gamebooster.service.command:" + serviceClassName + ":" + commandId, 0L, 1, 208));
    }

    /**
     * The key joins module and event with a colon, so "soundwave" and "tap" give "soundwave:tap";
     * the event name also travels as a NamedEventPayload.
     */
    public static void enqueueNamedEvent(String moduleId, String eventName) {
        safeEnqueue(new WorkRequest(moduleId, WorkPriority.NORMAL, ConstantsHolder.DEFAULT.toJson(new NamedEventPayload(eventName)), moduleId + ":" + eventName, 0L, 1, 208));
    }

    public static void startBootstrap() {
        // Only the first caller to flip the flag proceeds; the flag stays set even when
        // safeEnqueue drops the request because no runtime is available, so a later call does not
        // try again.
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        // Publishes a queued status to ConnectionStates.startingState before the request is
        // submitted.
        ConnectionStates.startingState.setValue(new ConnectionStatus("queued", null, false));
        BootStatusTracker.recordBootstrap("queued");
        // Bootstrap sends no payload and uses its name as its key, with 2 where most other
        // requests pass 1.
        safeEnqueue(new WorkRequest("app.init.bootstrap", WorkPriority.HIGH, null, "app.init.bootstrap", 0L, 2, 212));
    }

    // Boot evaluation request name for a known module, or null for any other module.
    private static String logLabel(String moduleId) {
        if (moduleId.equals("gamebooster")) {
            return "gamebooster.boot.evaluate";
        }
        if (moduleId.equals("soundwave")) {
            return "soundwave.boot.evaluate";
        }
        if (moduleId.equals("devicecare")) {
            return "devicecare.boot.evaluate";
        }
        return null;
    }

    /**
     * Starts from the snapshot filtered for compatibility mode "1.16.1" and applies 29 feature
     * flags to it, reading each flag's Boolean through FeatureFlags.get.
     */
    public static FeatureSnapshot createFeatureSet() {
        FeatureSnapshot features = AlarmFeatureSets.filterFor(CompatibilityModeHolder.forVersion("1.16.1"));
        kotlin.Pair[] entryArr = new kotlin.Pair[29];
        FeatureFlag flag = FeatureFlagsHolder.enabled();
        AlarmFeature feature = AlarmFeature.ENABLED;
        entryArr[0] = new kotlin.Pair(feature, flag);
        FeatureFlag flag2 = FeatureFlagsHolder.persistentQueue();
        AlarmFeature feature2 = AlarmFeature.PERSISTENT_QUEUE;
        entryArr[1] = new kotlin.Pair(feature2, flag2);
        FeatureFlag flag3 = FeatureFlagsHolder.workloadRouter();
        AlarmFeature feature3 = AlarmFeature.WORKLOAD_ROUTER;
        entryArr[2] = new kotlin.Pair(feature3, flag3);
        FeatureFlag flag4 = FeatureFlagsHolder.processSignals();
        AlarmFeature feature4 = AlarmFeature.PROCESS_SIGNALS;
        entryArr[3] = new kotlin.Pair(feature4, flag4);
        FeatureFlag flag5 = FeatureFlagsHolder.workmanagerBridge();
        AlarmFeature feature5 = AlarmFeature.WORKMANAGER_BRIDGE;
        kotlin.Pair[] entryArr2 = entryArr;
        entryArr2[4] = new kotlin.Pair(feature5, flag5);
        FeatureFlag flag6 = FeatureFlagsHolder.staticScheduler();
        AlarmFeature feature6 = AlarmFeature.STATIC_SCHEDULER;
        entryArr2[5] = new kotlin.Pair(feature6, flag6);
        kotlin.Pair[] entryArr3 = entryArr2;
        // The only entry whose flag comes from IntelligenceFlags rather than FeatureFlagsHolder.
        entryArr3[6] = new kotlin.Pair(AlarmFeature.INTELLIGENCE_SCHEDULER, IntelligenceFlags.getOsBridgeFlag());
        entryArr3[7] = new kotlin.Pair(AlarmFeature.RESOURCE_GOVERNOR, FeatureFlagsHolder.resourceGovernor());
        entryArr3[8] = new kotlin.Pair(AlarmFeature.SELF_HEALING, FeatureFlagsHolder.selfHealing());
        entryArr3[9] = new kotlin.Pair(AlarmFeature.HEALTH, FeatureFlagsHolder.health());
        entryArr3[10] = new kotlin.Pair(AlarmFeature.DIAGNOSTICS, FeatureFlagsHolder.diagnostics());
        entryArr3[11] = new kotlin.Pair(AlarmFeature.STRUCTURED_TRACE, FeatureFlagsHolder.structuredTrace());
        entryArr3[12] = new kotlin.Pair(AlarmFeature.LOCAL_TELEMETRY, FeatureFlagsHolder.localTelemetry());
        entryArr3[13] = new kotlin.Pair(AlarmFeature.DETERMINISTIC_REPLAY, FeatureFlagsHolder.deterministicReplay());
        entryArr3[14] = new kotlin.Pair(AlarmFeature.ADMISSION_CONTROL, FeatureFlagsHolder.admissionControl());
        entryArr3[15] = new kotlin.Pair(AlarmFeature.STARVATION_GUARD, FeatureFlagsHolder.starvationGuard());
        entryArr3[16] = new kotlin.Pair(AlarmFeature.CLEANUP_HOOKS, FeatureFlagsHolder.cleanupHooks());
        entryArr3[17] = new kotlin.Pair(AlarmFeature.AUTOMATIC_ISSUE_DIALOGS, FeatureFlagsHolder.automaticIssueDialogs());
        entryArr3[18] = new kotlin.Pair(AlarmFeature.CHECKPOINTING, FeatureFlagsHolder.checkpointing());
        entryArr3[19] = new kotlin.Pair(AlarmFeature.STRICTMODE_DIAGNOSTICS, FeatureFlagsHolder.strictmodeDiagnostics());
        entryArr3[20] = new kotlin.Pair(AlarmFeature.ALARM_FALLBACK, FeatureFlagsHolder.alarmFallback());
        entryArr3[21] = new kotlin.Pair(AlarmFeature.THERMAL_GOVERNOR, FeatureFlagsHolder.thermalGovernor());
        entryArr3[22] = new kotlin.Pair(AlarmFeature.MEMORY_GOVERNOR, FeatureFlagsHolder.memoryGovernor());
        entryArr3[23] = new kotlin.Pair(AlarmFeature.BATTERY_GOVERNOR, FeatureFlagsHolder.batteryGovernor());
        entryArr3[24] = new kotlin.Pair(AlarmFeature.ADAPTIVE_CONCURRENCY, FeatureFlagsHolder.adaptiveConcurrency());
        entryArr3[25] = new kotlin.Pair(AlarmFeature.BACKPRESSURE, FeatureFlagsHolder.backpressure());
        entryArr3[26] = new kotlin.Pair(AlarmFeature.CIRCUIT_BREAKERS, FeatureFlagsHolder.circuitBreakers());
        entryArr3[27] = new kotlin.Pair(AlarmFeature.SAFE_MODE, FeatureFlagsHolder.safeMode());
        entryArr3[28] = new kotlin.Pair(AlarmFeature.UI_COORDINATOR, FeatureFlagsHolder.uiCoordinator());
        // mapOf over pairs keeps insertion order, so flags are applied in array order; a repeated
        // key would keep only its last flag.
        Map<AlarmFeature, FeatureFlag> flags = MapsKt.mapOf(entryArr3);
        Iterator<Map.Entry<AlarmFeature, FeatureFlag>> iterator = flags.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<AlarmFeature, FeatureFlag> entry = iterator.next();
            // Each withFlag result replaces features, so the returned snapshot carries every flag
            // applied in turn.
            features = features.withFlag(entry.getKey(), (Boolean) FeatureFlags.get(entry.getValue()));
        }
        return features;
    }

    public static void safeEnqueue(WorkRequest request) {
        TorlelioRuntime runtime = RuntimeHolder.runtime;
        // Unlike enqueueBootEvaluation, a missing or unavailable runtime drops the request
        // silently, with no log and no status returned.
        if (runtime == null || !((RuntimeState) runtime.state().getValue()).available) {
            return;
        }
        Object result;
        try {
            // The RequestEnqueueCallback receives the request itself, and any Throwable from
            // enqueue is caught below so callers never see it.
            RuntimeEnqueuer.enqueue(runtime, scope, request, new RequestEnqueueCallback(request, (byte) 9));
            result = "torlelio-accepted";
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        Throwable exception = ResultUtils.exceptionOrNull(result);
        if (exception != null) {
            // Logs with the request name, such as "safeEnqueue: skipped app.init.bootstrap" for
            // the bootstrap request.
            Log.w("TorlelioHost", "safeEnqueue: skipped " + request.name, exception);
        }
        Object result2 = result instanceof Result.Failure ? "torlelio-unavailable" : result;
        return;
    }
}
