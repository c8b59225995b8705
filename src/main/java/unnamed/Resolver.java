/*
 * Single-method lookup that maps a name to a ResourceValue.
 */
package unnamed;

public interface Resolver {
    ResourceValue resolve(String name);
}
