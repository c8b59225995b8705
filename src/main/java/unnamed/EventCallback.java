package unnamed;

/**
 * A handler stored in ListenerRegistry, keyed by itself with the executor it runs on. The
 * registry calls no member of it.
 */
public interface EventCallback {
}
