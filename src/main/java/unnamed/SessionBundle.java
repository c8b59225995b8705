package unnamed;

/**
 * The Play asset delivery manager built by OfferBinding's component role (variant 6): the pack store, the executor
 * provider, the listeners and their registry, the settings, the pack storage, the main executor provider and the main
 * handler. [DEFAULT] is the component's default bundle marker.
 */
public final class SessionBundle {
    public static final Object DEFAULT = new Object();
    public final Object store;
    public final ProviderWrapper executor;
    public final Object listeners;
    public final Object registry;
    public final Object settings;
    public final DoubleStore storage;
    public final ProviderWrapper mainExecutor;
    public final Object mainHandler;

    public SessionBundle(Object store, ProviderWrapper executor, Object listeners, Object registry, Object settings, DoubleStore storage, ProviderWrapper mainExecutor, Object mainHandler) {
        this.store = store;
        this.executor = executor;
        this.listeners = listeners;
        this.registry = registry;
        this.settings = settings;
        this.storage = storage;
        this.mainExecutor = mainExecutor;
        this.mainHandler = mainHandler;
    }
}
