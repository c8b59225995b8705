package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The measurement calls an analytics front end makes (AnalyticsDelegate forwards each of them
 * to AppMeasurementSdk): events, screen, conditional user properties, ad-unit exposure, ids and
 * user properties.
 */
public abstract class AnalyticsApi {
    public abstract void logEvent(String origin, String name, Bundle params);

    public abstract String getCurrentName();

    public abstract String getCurrentClass();

    public abstract void putEntry(Bundle conditionalUserProperty);

    public abstract void beginTracking(String adUnitId);

    public abstract void endTracking(String adUnitId);

    public abstract long nextId();

    public abstract void clearEntry(String userPropertyName, String clearEventName, Bundle clearEventParams);

    public abstract List getEntries(String origin, String propertyNamePrefix);

    public abstract int getMaxEntries(String origin);

    public abstract String getAppId();

    public abstract String getInstanceId();

    public abstract Map getProperties(String origin, String propertyNamePrefix, boolean includeInternal);
}
