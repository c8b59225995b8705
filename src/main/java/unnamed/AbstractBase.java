/*
 * Abstract subclass of DataStoreOps that declares no members of its own.
 */
package unnamed;

public abstract class AbstractBase extends DataStoreOps {
}
