/*
 * Marker interface adding nothing to AutoCloseable, so implementers work with try-with-resources.
 */
package unnamed;

public interface Releasable extends AutoCloseable
{
}
