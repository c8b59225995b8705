/*
 * Holds the boolean measurement flag for removing conflicting first-party APIs, default false.
 */
package unnamed;

public final class RemoveConflictingApisFlags {
    public static final MeasurementFlag removeConflictingFlag;

    static {
        removeConflictingFlag = MeasurementFlagFactory.defaults.booleanFlag("measurement.remove_conflicting_first_party_apis.dev", false);
    }
}
