/*
 * Something that can report a text description of itself.
 */
package unnamed;

public interface Describable {
    String getDescription();
}
