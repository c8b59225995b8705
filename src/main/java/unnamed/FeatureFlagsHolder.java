package unnamed;

/**
 * The remote switches of the Torlelio OS runtime features ("features.torlelio_os.<feature>.enabled",
 * group "torlelio_os"); the intelligence scheduler follows IntelligenceFlags' OS bridge. Replay,
 * issue dialogs, StrictMode diagnostics and safe mode are off unless switched on.
 */
public final class FeatureFlagsHolder {
    private static final FeatureFlag enabled = FlagFactory.booleanFlag("features.torlelio_os.enabled.enabled", "torlelio_os", true);
    private static final FeatureFlag persistentQueue = FlagFactory.booleanFlag("features.torlelio_os.persistent_queue.enabled", "torlelio_os", true);
    private static final FeatureFlag workloadRouter = FlagFactory.booleanFlag("features.torlelio_os.workload_router.enabled", "torlelio_os", true);
    private static final FeatureFlag processSignals = FlagFactory.booleanFlag("features.torlelio_os.process_signals.enabled", "torlelio_os", true);
    private static final FeatureFlag workmanagerBridge = FlagFactory.booleanFlag("features.torlelio_os.workmanager_bridge.enabled", "torlelio_os", true);
    private static final FeatureFlag staticScheduler = FlagFactory.booleanFlag("features.torlelio_os.static_scheduler.enabled", "torlelio_os", true);
    private static final FeatureFlag resourceGovernor = FlagFactory.booleanFlag("features.torlelio_os.resource_governor.enabled", "torlelio_os", true);
    private static final FeatureFlag selfHealing = FlagFactory.booleanFlag("features.torlelio_os.self_healing.enabled", "torlelio_os", true);
    private static final FeatureFlag health = FlagFactory.booleanFlag("features.torlelio_os.health.enabled", "torlelio_os", true);
    private static final FeatureFlag diagnostics = FlagFactory.booleanFlag("features.torlelio_os.diagnostics.enabled", "torlelio_os", true);
    private static final FeatureFlag structuredTrace = FlagFactory.booleanFlag("features.torlelio_os.structured_trace.enabled", "torlelio_os", true);
    private static final FeatureFlag localTelemetry = FlagFactory.booleanFlag("features.torlelio_os.local_telemetry.enabled", "torlelio_os", true);
    private static final FeatureFlag deterministicReplay = FlagFactory.booleanFlag("features.torlelio_os.deterministic_replay.enabled", "torlelio_os", false);
    private static final FeatureFlag admissionControl = FlagFactory.booleanFlag("features.torlelio_os.admission_control.enabled", "torlelio_os", true);
    private static final FeatureFlag starvationGuard = FlagFactory.booleanFlag("features.torlelio_os.starvation_guard.enabled", "torlelio_os", true);
    private static final FeatureFlag cleanupHooks = FlagFactory.booleanFlag("features.torlelio_os.cleanup_hooks.enabled", "torlelio_os", true);
    private static final FeatureFlag automaticIssueDialogs = FlagFactory.booleanFlag("features.torlelio_os.automatic_issue_dialogs.enabled", "torlelio_os", false);
    private static final FeatureFlag checkpointing = FlagFactory.booleanFlag("features.torlelio_os.checkpointing.enabled", "torlelio_os", true);
    private static final FeatureFlag strictmodeDiagnostics = FlagFactory.booleanFlag("features.torlelio_os.strictmode_diagnostics.enabled", "torlelio_os", false);
    private static final FeatureFlag alarmFallback = FlagFactory.booleanFlag("features.torlelio_os.alarm_fallback.enabled", "torlelio_os", true);
    private static final FeatureFlag thermalGovernor = FlagFactory.booleanFlag("features.torlelio_os.thermal_governor.enabled", "torlelio_os", true);
    private static final FeatureFlag memoryGovernor = FlagFactory.booleanFlag("features.torlelio_os.memory_governor.enabled", "torlelio_os", true);
    private static final FeatureFlag batteryGovernor = FlagFactory.booleanFlag("features.torlelio_os.battery_governor.enabled", "torlelio_os", true);
    private static final FeatureFlag adaptiveConcurrency = FlagFactory.booleanFlag("features.torlelio_os.adaptive_concurrency.enabled", "torlelio_os", true);
    private static final FeatureFlag backpressure = FlagFactory.booleanFlag("features.torlelio_os.backpressure.enabled", "torlelio_os", true);
    private static final FeatureFlag circuitBreakers = FlagFactory.booleanFlag("features.torlelio_os.circuit_breakers.enabled", "torlelio_os", true);
    private static final FeatureFlag safeMode = FlagFactory.booleanFlag("features.torlelio_os.safe_mode.enabled", "torlelio_os", false);
    private static final FeatureFlag uiCoordinator = FlagFactory.booleanFlag("features.torlelio_os.ui_coordinator.enabled", "torlelio_os", true);

    public static FeatureFlag enabled() {
        return enabled;
    }

    public static FeatureFlag persistentQueue() {
        return persistentQueue;
    }

    public static FeatureFlag workloadRouter() {
        return workloadRouter;
    }

    public static FeatureFlag processSignals() {
        return processSignals;
    }

    public static FeatureFlag workmanagerBridge() {
        return workmanagerBridge;
    }

    public static FeatureFlag staticScheduler() {
        return staticScheduler;
    }

    public static FeatureFlag resourceGovernor() {
        return resourceGovernor;
    }

    public static FeatureFlag selfHealing() {
        return selfHealing;
    }

    public static FeatureFlag health() {
        return health;
    }

    public static FeatureFlag diagnostics() {
        return diagnostics;
    }

    public static FeatureFlag structuredTrace() {
        return structuredTrace;
    }

    public static FeatureFlag localTelemetry() {
        return localTelemetry;
    }

    public static FeatureFlag deterministicReplay() {
        return deterministicReplay;
    }

    public static FeatureFlag admissionControl() {
        return admissionControl;
    }

    public static FeatureFlag starvationGuard() {
        return starvationGuard;
    }

    public static FeatureFlag cleanupHooks() {
        return cleanupHooks;
    }

    public static FeatureFlag automaticIssueDialogs() {
        return automaticIssueDialogs;
    }

    public static FeatureFlag checkpointing() {
        return checkpointing;
    }

    public static FeatureFlag strictmodeDiagnostics() {
        return strictmodeDiagnostics;
    }

    public static FeatureFlag alarmFallback() {
        return alarmFallback;
    }

    public static FeatureFlag thermalGovernor() {
        return thermalGovernor;
    }

    public static FeatureFlag memoryGovernor() {
        return memoryGovernor;
    }

    public static FeatureFlag batteryGovernor() {
        return batteryGovernor;
    }

    public static FeatureFlag adaptiveConcurrency() {
        return adaptiveConcurrency;
    }

    public static FeatureFlag backpressure() {
        return backpressure;
    }

    public static FeatureFlag circuitBreakers() {
        return circuitBreakers;
    }

    public static FeatureFlag safeMode() {
        return safeMode;
    }

    public static FeatureFlag uiCoordinator() {
        return uiCoordinator;
    }
}
