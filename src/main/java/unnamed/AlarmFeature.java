package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The features of the Torlelio OS runtime (bit i of a FeatureSnapshot is the feature of ordinal i). */
public enum AlarmFeature {
    ENABLED,
    PERSISTENT_QUEUE,
    WORKLOAD_ROUTER,
    PROCESS_SIGNALS,
    WORKMANAGER_BRIDGE,
    STATIC_SCHEDULER,
    INTELLIGENCE_SCHEDULER,
    RESOURCE_GOVERNOR,
    SELF_HEALING,
    HEALTH,
    DIAGNOSTICS,
    STRUCTURED_TRACE,
    LOCAL_TELEMETRY,
    DETERMINISTIC_REPLAY,
    ADMISSION_CONTROL,
    STARVATION_GUARD,
    CLEANUP_HOOKS,
    AUTOMATIC_ISSUE_DIALOGS,
    CHECKPOINTING,
    STRICTMODE_DIAGNOSTICS,
    ALARM_FALLBACK,
    THERMAL_GOVERNOR,
    MEMORY_GOVERNOR,
    BATTERY_GOVERNOR,
    ADAPTIVE_CONCURRENCY,
    BACKPRESSURE,
    CIRCUIT_BREAKERS,
    SAFE_MODE,
    UI_COORDINATOR;

    public static final List<AlarmFeature> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
