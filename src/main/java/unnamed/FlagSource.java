package unnamed;

/**
 * Where a FlagCache reads its flag's current value. FlagCache catches an IllegalStateException or SecurityException
 * from read and falls back to the cached or default value.
 */
public interface FlagSource {
    Object read();
}
