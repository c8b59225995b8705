package unnamed;

/**
 * The single provider object that ServiceConstants.service and SystemHelper's initialisation touch.
 */
public final class WindowMetricsProvider {
    public static final WindowMetricsProvider INSTANCE = new WindowMetricsProvider();
    public static final WindowMetricsProvider provider = INSTANCE;

    private WindowMetricsProvider() {
    }
}
