package unnamed;

/**
 * One measurement (app analytics) feature flag: its name and the value used when no remote
 * configuration gives one. The remote flag service is not part of the app, so the default stands.
 */
public final class MeasurementFlag {
    public final String name;
    public final boolean defaultValue;

    public MeasurementFlag(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
