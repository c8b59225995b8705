/*
 * Bundles the collaborators of a service client: an executor, a request interceptor, a key helper
 * callback and two key-value stores, all fixed at construction. The shared logger is named after
 * ServiceClient, not after this class.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ServiceDependencies {
    public static final Logger logger = Logger.getLogger(ServiceClient.class.getName());
    public final Executor executor;
    public final RequestInterceptor interceptor;
    public final KeyHelper callback;
    public final KeyValueStore primaryStore;
    public final KeyValueStore secondaryStore;

    public ServiceDependencies(Executor executor, RequestInterceptor interceptor, KeyHelper callback, KeyValueStore primaryStore, KeyValueStore secondaryStore) {
        this.executor = executor;
        this.interceptor = interceptor;
        this.callback = callback;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
    }
}
