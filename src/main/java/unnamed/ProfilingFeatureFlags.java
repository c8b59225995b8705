/*
 * Declares one shared boolean FeatureFlag, built with Boolean.TRUE and the string "diagnostics".
 */
package unnamed;

public abstract class ProfilingFeatureFlags {
    public static final FeatureFlag profilingFlag = new FeatureFlag("features.diagnostics.android17_profiling.enabled", BooleanValueType.INSTANCE, Boolean.TRUE, "diagnostics");
}
