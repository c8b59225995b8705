/*
 * Marker interface adding nothing to AutoCloseable, so handles work with try-with-resources.
 */
package unnamed;

public interface ResourceHandle extends AutoCloseable {}
