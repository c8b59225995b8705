/*
 * Declares one boolean measurement flag, registered on the default factory with default false.
 */
package unnamed;

public final class MeasurementFlags2 {
    public static final MeasurementFlag MEASUREMENT_UPDATE_FLAG = MeasurementFlagFactory.defaults.booleanFlag("measurement.collection.service.update_with_analytics_fix", false);
}
