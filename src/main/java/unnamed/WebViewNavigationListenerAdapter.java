/*
 * Bridges WebView support-library navigation callbacks to a NavigationListener. Each callback
 * wraps its InvocationHandler as a NavigationEvent or PageEvent. The started, completed,
 * paint-timing and mark callbacks log through NavigationLogger with the page URL, and the others
 * only wrap the event and null-check the listener. Equality and hashing follow the wrapped
 * listener.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewNavigationListenerBoundaryInterface;

public final class WebViewNavigationListenerAdapter implements WebViewNavigationListenerBoundaryInterface {
    /**
     * Must be non-null, because equals and hashCode call it directly.
     */
    public final NavigationListener listener;

    public WebViewNavigationListenerAdapter(NavigationListener callback) {
        this.listener = callback;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof WebViewNavigationListenerAdapter) {
            WebViewNavigationListenerAdapter other = (WebViewNavigationListenerAdapter) obj;
            // Two adapters count as equal whenever their wrapped listeners are equal.
            return listener.equals(other.listener);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return listener.hashCode();
    }

    /**
     * The same array instance is returned on every getSupportedFeatures call.
     */
    public static final String[] SUPPORTED_FEATURES = new String[]{
            "WEB_VIEW_NAVIGATION_LISTENER_V1",
            "WEB_VIEW_NAVIGATION_LISTENER_V2",
    };

    @Override
    public String[] getSupportedFeatures() {
        return SUPPORTED_FEATURES;
    }

    @Override
    public void onNavigationStarted(java.lang.reflect.InvocationHandler event) {
        // The event is wrapped first. The cast then requires the listener to be a
        // LoggingNavigationListener, or a ClassCastException follows.
        NavigationEvent navEvent = NavigationEvent.from(event);
        ((LoggingNavigationListener) this.listener).getClass();
        NavigationLogger.log("started", navEvent.boundary.getUrl());
    }

    @Override
    public void onPageDeleted(java.lang.reflect.InvocationHandler event) {
        // The wrapped event is discarded, and only the listener null check remains.
        PageEvent.from(event);
        this.listener.getClass();
    }

    @Override
    public void onPageDOMContentLoadedEventFired(java.lang.reflect.InvocationHandler event) {
        PageEvent.from(event);
        this.listener.getClass();
    }

    @Override
    public void onPageLoadEventFired(java.lang.reflect.InvocationHandler event) {
        PageEvent.from(event);
        this.listener.getClass();
    }

    @Override
    public void onNavigationRedirected(java.lang.reflect.InvocationHandler event) {
        NavigationEvent.from(event);
        this.listener.getClass();
    }

    @Override
    public void onNavigationCompleted(java.lang.reflect.InvocationHandler event) {
        NavigationEvent navEvent = NavigationEvent.from(event);
        ((LoggingNavigationListener) this.listener).getClass();
        WebViewNavigationBoundaryInterface navigation = navEvent.boundary;
        // Records whether the navigation committed and whether it committed an error page, for
        // example completed committed=true errorPage=false.
        NavigationLogger.log(
                "completed committed=" + navigation.didCommit() + " errorPage=" + navigation.didCommitErrorPage(),
                navigation.getUrl());
    }

    /**
     * Left empty: paint timing is logged only from the millisecond callbacks below.
     */
    @Override
    public void onFirstContentfulPaint(java.lang.reflect.InvocationHandler event, long durationUs) {
    }

    @Override
    public void onFirstContentfulPaintMillis(java.lang.reflect.InvocationHandler event, long durationMs) {
        PageEvent pageEvent = PageEvent.from(event);
        ((LoggingNavigationListener) this.listener).getClass();
        NavigationLogger.log("fcp durationMs=" + durationMs, pageEvent.boundary.getUrl());
    }

    @Override
    public void onLargestContentfulPaintMillis(java.lang.reflect.InvocationHandler event, long durationMs) {
        PageEvent pageEvent = PageEvent.from(event);
        ((LoggingNavigationListener) this.listener).getClass();
        NavigationLogger.log("lcp durationMs=" + durationMs, pageEvent.boundary.getUrl());
    }

    @Override
    public void onPerformanceMarkMillis(java.lang.reflect.InvocationHandler event, String name, long timeStampMs) {
        PageEvent pageEvent = PageEvent.from(event);
        ((LoggingNavigationListener) this.listener).getClass();
        // Null-checks name before it goes into the log text.
        name.getClass();
        NavigationLogger.log("mark name=" + name + " timeMs=" + timeStampMs, pageEvent.boundary.getUrl());
    }
}
