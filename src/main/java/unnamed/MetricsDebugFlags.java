/*
 * Reads the metrics debug switch once at class load, defaulting to false.
 */
package unnamed;

public abstract class MetricsDebugFlags {
    public static final boolean DEBUG_METRICS = Boolean.parseBoolean(NetUtils.getPropertyOrEnv("otel.experimental.sdk.metrics.debug", "false"));
}
