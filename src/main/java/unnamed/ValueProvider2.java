/*
 * A one-method interface that returns a value as a plain Object.
 */
package unnamed;

public interface ValueProvider2 {
    Object getValue2();
}
