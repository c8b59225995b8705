/*
 * Declares two untyped accessors, one for metadata and one for configuration.
 */
package unnamed;

public interface DataProvider {
    Object getMetadata();

    Object getConfig();
}
