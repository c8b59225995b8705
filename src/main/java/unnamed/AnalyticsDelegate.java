/*
 * Adapts an AppMeasurementSdk instance to the AnalyticsApi interface by forwarding each overridden
 * call unchanged to the wrapped SDK and returning its result as is. No state is kept here beyond
 * the delegate reference set at construction.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.List;
import java.util.Map;

public final class AnalyticsDelegate extends AnalyticsApi
{
    public final AppMeasurementSdk delegate;

    public AnalyticsDelegate(final AppMeasurementSdk delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void logEvent(final String s, final String s2, final Bundle bundle) {
        this.delegate.logEvent(s, s2, bundle);
    }

    @Override
    public final String getCurrentName() {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final String getCurrentClass() {
        return this.delegate.getCurrentScreenClass();
    }

    /**
     * The generic entry operations map onto the SDK's conditional user properties: putEntry sets
     * one from the bundle, and clearEntry and getEntries below address them by the same pair of
     * strings.
     */
    @Override
    public final void putEntry(final Bundle bundle) {
        this.delegate.setConditionalUserProperty(bundle);
    }

    @Override
    public final void beginTracking(final String s) {
        this.delegate.beginAdUnitExposure(s);
    }

    @Override
    public final void endTracking(final String s) {
        this.delegate.endAdUnitExposure(s);
    }

    /**
     * The id comes straight from the SDK's event id generator; no counter is kept in this class.
     */
    @Override
    public final long nextId() {
        return this.delegate.generateEventId();
    }

    @Override
    public final void clearEntry(final String s, final String s2, final Bundle bundle) {
        this.delegate.clearConditionalUserProperty(s, s2, bundle);
    }

    @Override
    public final List getEntries(final String s, final String s2) {
        return this.delegate.getConditionalUserProperties(s, s2);
    }

    @Override
    public final int getMaxEntries(final String s) {
        return this.delegate.getMaxUserProperties(s);
    }

    @Override
    public final String getAppId() {
        return this.delegate.getGmpAppId();
    }

    @Override
    public final String getInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final Map getProperties(final String s, final String s2, final boolean b) {
        return this.delegate.getUserProperties(s, s2, b);
    }
}
