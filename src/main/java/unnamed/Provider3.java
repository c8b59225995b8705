/*
 * Supplies a ConfigSource snapshot through a single getter.
 */
package unnamed;

public interface Provider3 {
    ConfigSource getSnapshot();
}
