/*
 * Single-method callback for any object that can be told to refresh itself.
 */
package unnamed;

public interface Refreshable {

    void refresh();
}
