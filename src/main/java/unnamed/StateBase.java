package unnamed;

/**
 * Base of the cache-state values (DefaultCacheState): a plain value object whose subclasses add
 * their own equality on top of this one (identity here, as no state is held).
 */
public abstract class StateBase {
}
