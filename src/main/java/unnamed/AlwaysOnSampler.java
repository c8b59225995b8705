/*
 * Single-instance Describable whose description and toString both return the fixed text
 * AlwaysOnSampler.
 */
package unnamed;

public enum AlwaysOnSampler implements Describable {
    INSTANCE;

    @Override
    public final String getDescription() {
        return "AlwaysOnSampler";
    }

    @Override
    public final String toString() {
        return "AlwaysOnSampler";
    }
}
