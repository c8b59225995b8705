/*
 * Interface for a labelled source object with width, height and index lookup.
 */
package unnamed;

public interface ConfigSource {
    Object getSource();

    int getWidth();

    int getHeight();

    String getLabel();

    int lookupIndex(int i);
}
