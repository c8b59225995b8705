/*
 * Base type whose subclasses produce an object from createInstance.
 */
package unnamed;

public abstract class ProviderFactory {
    public abstract Object createInstance();
}
