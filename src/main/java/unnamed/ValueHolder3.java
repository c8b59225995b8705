/*
 * Single-method interface that returns a held value as Object.
 */
package unnamed;

public interface ValueHolder3 {
    Object get();
}
