package unnamed;

/**
 * Makes the measurement feature flags the flag holders (MeasurementFlags, MeasurementFlags3, ...)
 * register once at class load, each under its name with its default.
 */
public final class MeasurementFlagFactory {
    public static final MeasurementFlagFactory defaults = new MeasurementFlagFactory();

    public MeasurementFlag booleanFlag(String name, boolean defaultValue) {
        return new MeasurementFlag(name, defaultValue);
    }
}
