/*
 * Concrete final class combining MarkerBase with the Marker interface, adding no members.
 */
package unnamed;

public final class MarkerSubclass extends MarkerBase implements Marker {
}
