/*
 * Mutable holder for a single KeyedViewModelStore reference, which starts out null.
 */
package unnamed;

public final class ConfigHolder {

    public KeyedViewModelStore store;

}
