package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The browser's content-blocking list service, made once per process from the application context
 * when a refresh of the web client first needs an ad or tracker list (ContinuationDispatcher kind
 * 15), under this holder's lock; entries caches what was looked up through the previous service
 * and is emptied whenever a new service is made.
 */
public final class ServiceHolder3 {
    public static final ServiceHolder3 INSTANCE = new ServiceHolder3();
    public static volatile Object service;
    public static final Map<Object, Object> entries = new ConcurrentHashMap<>();

    private ServiceHolder3() {}
}
