/*
 * Exposes the next frame up a chain of CallerFrame links.
 */
package unnamed;

public interface CallerFrame {
    public abstract CallerFrame getCallerFrame();
}
