/*
 * Holds one boolean measurement flag keyed by a numeric string, default false.
 */
package unnamed;

public final class MeasurementFlags3 {
    public static final MeasurementFlag remoteFlag;

    static {
        remoteFlag = MeasurementFlagFactory.defaults.booleanFlag("45767976", false);
    }
}
