/*
 * Declares two untyped accessors, one for a stream and one for an output.
 */
package unnamed;

public interface ComponentProvider {
    Object getStream();
    Object getOutput();
}
