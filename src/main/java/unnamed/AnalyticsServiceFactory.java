/*
 * Builds the analytics logger for a dependency resolver as a singleton one-argument function. Once
 * the analytics class reference is stored on AnalyticsLogger, it assembles an AnalyticsLogger from
 * three dependencies fetched out of the resolver.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsServiceFactory extends Lambda implements Function1 {
    public static final AnalyticsServiceFactory INSTANCE = new AnalyticsServiceFactory();

    public AnalyticsServiceFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a DependencyResolver; the cast fails otherwise, and getClass()
        // throws NullPointerException on null.
        DependencyResolver resolver = (DependencyResolver) obj;
        resolver.getClass();
        AnalyticsLogger.Companion.getClass();
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Falls back to a no-op logger when Firebase Analytics is not on the classpath
            AnalyticsLogger.analyticsClass = FirebaseAnalytics.class;
        } catch (ClassNotFoundException unused) {
            return new NullLogger();
        }
        // Reached only when nothing was caught, so the NullLogger path skips all three lookups.
        return new AnalyticsLogger((AnalyticsEnvironment) resolver.get(AnalyticsEnvironment.class), (AnalyticsContext) resolver.get(AnalyticsContext.class), (AnalyticsSettings) resolver.get(AnalyticsSettings.class));
    }
}
