/*
 * Holds one shared boolean measurement flag named measurement.edpb.service, created by the default
 * factory with false.
 */
package unnamed;

public final class MeasurementFlags4 {
   public static final MeasurementFlag edpbServiceFlag = MeasurementFlagFactory.defaults.booleanFlag("measurement.edpb.service", false);
}
