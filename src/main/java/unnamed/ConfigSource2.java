/*
 * Adaptable value that exposes a count and an enabled flag.
 */
package unnamed;

public interface ConfigSource2 extends AdaptableValue {
    int getCount();

    boolean isEnabled();
}
