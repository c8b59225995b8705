/*
 * Requests one value from the analytics service and hands it to a callback. The kind byte picks
 * the value: 0 the app id, 1 the cached app instance id, 2 a newly generated event id, 3 the
 * current screen name, and any other value the current screen class. dispatch checks that the
 * service is initialized before each read. reject delivers null to the same callback, whatever the
 * kind.
 */
package unnamed;

import java.util.Objects;

public final class AsyncCall extends ApiCall {
    public final byte kind;
    public final Callback2 callback;
    public final ServiceHolder service;

    public AsyncCall(final ServiceHolder service, final Callback2 callback, byte kind) {
        super(service, true);
        this.kind = kind;
        this.callback = callback;
        // Throws NullPointerException on a null service, although the superclass constructor above
        // has already received the same reference.
        this.service = (ServiceHolder) Objects.requireNonNull(service);
    }

    @Override
    public final void dispatch() {
        AnalyticsService analytics;
        switch (kind) {
            case 0:
                analytics = this.service.analyticsService;
                ServiceChecks.ensureInitialized(analytics);
                analytics.getGmpAppId(this.callback);
                break;
            case 1:
                analytics = this.service.analyticsService;
                ServiceChecks.ensureInitialized(analytics);
                analytics.getCachedAppInstanceId(this.callback);
                break;
            case 2:
                analytics = this.service.analyticsService;
                ServiceChecks.ensureInitialized(analytics);
                analytics.generateEventId(this.callback);
                break;
            case 3:
                analytics = this.service.analyticsService;
                ServiceChecks.ensureInitialized(analytics);
                analytics.getCurrentScreenName(this.callback);
                break;
            // Reached for every kind outside 0 to 3, including negative bytes.
            default:
                analytics = this.service.analyticsService;
                ServiceChecks.ensureInitialized(analytics);
                analytics.getCurrentScreenClass(this.callback);
        }
    }

    @Override
    public final void reject() {
        switch (kind) {
            case 0:
                this.callback.deliver(null);
                break;
            case 1:
                this.callback.deliver(null);
                break;
            case 2:
                this.callback.deliver(null);
                break;
            case 3:
                this.callback.deliver(null);
                break;
            default:
                this.callback.deliver(null);
        }
    }
}
