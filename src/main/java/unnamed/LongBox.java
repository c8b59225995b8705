package unnamed;

/**
 * A shared mutable long (Buffers keeps two of them, starting at zero).
 */
public final class LongBox {
    public volatile long value;
}
