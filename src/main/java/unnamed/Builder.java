/*
 * Factory interface whose single method produces a DefaultCacheState.
 */
package unnamed;

public interface Builder {
    DefaultCacheState build();
}
