/*
 * Reports whether it accepts the given extras and supplies a value through provide.
 */
package unnamed;

public interface ValueProvider4 {
    boolean accepts(Object extras);

    Object provide();
}
