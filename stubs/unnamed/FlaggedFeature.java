package unnamed;

/**
 * Stand-in for an outside class whose static helpers R8 merged into PreferenceUtils
 * (obtainInstance, touchFlag, isEnabledFlag): a process-wide switch and the object made while it
 * is on. Nothing in the app calls those helpers, and nothing turns the switch on.
 */
public final class FlaggedFeature {
    public static volatile boolean enabled;

    public FlaggedFeature() {
    }
}
