/*
 * Interface that exposes the shared WindowMetricsProvider instance as service.
 */
package unnamed;

public interface ServiceConstants {
    public static final WindowMetricsProvider service = WindowMetricsProvider.INSTANCE;
}
