package unnamed;

/**
 * A mutable holder of one value, shared by reference (WindowInsetsHelper2.wrapObject makes them).
 */
public final class CallbackList {
    public volatile Object value;
}
