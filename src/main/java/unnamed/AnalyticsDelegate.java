package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Forwards every analytics call unchanged to the wrapped backend. It adds no checks, so null
 * arguments and backend exceptions pass straight through. Return values come directly from the
 * delegate, so lists and maps are whatever the backend hands back. Swapping the backend changes
 * behaviour without touching callers.
 */
public final class AnalyticsDelegate extends AnalyticsApi
{
    public final AnalyticsBackend delegate;

    public AnalyticsDelegate(final AnalyticsBackend delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void logEvent(final String s, final String s2, final Bundle bundle) {
        this.delegate.logEvent(s, s2, bundle);
    }

    @Override
    public final String getCurrentName() {
        return this.delegate.getCurrentName();
    }

    @Override
    public final String getCurrentClass() {
        return this.delegate.getCurrentClass();
    }

    @Override
    public final void putEntry(final Bundle bundle) {
        this.delegate.putEntry(bundle);
    }

    @Override
    public final void beginTracking(final String s) {
        this.delegate.beginTracking(s);
    }

    @Override
    public final void endTracking(final String s) {
        this.delegate.endTracking(s);
    }

    @Override
    public final long nextId() {
        return this.delegate.nextId();
    }

    @Override
    public final void clearEntry(final String s, final String s2, final Bundle bundle) {
        this.delegate.clearEntry(s, s2, bundle);
    }

    @Override
    public final List getEntries(final String s, final String s2) {
        return this.delegate.getEntries(s, s2);
    }

    @Override
    public final int getMaxEntries(final String s) {
        return this.delegate.getMaxEntries(s);
    }

    @Override
    public final String getAppId() {
        return this.delegate.getAppId();
    }

    @Override
    public final String getInstanceId() {
        return this.delegate.getInstanceId();
    }

    @Override
    public final Map getProperties(final String s, final String s2, final boolean b) {
        return this.delegate.getProperties(s, s2, b);
    }
}
