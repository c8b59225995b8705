/*
 * Abstract subclass of DataStoreOps that adds no members of its own.
 */
package unnamed;

public abstract class ExtensionBase extends DataStoreOps {}
