/*
 * Marker implementation with no state, shared through its single INSTANCE.
 */
package unnamed;

public final class DefaultInstance implements Marker {
   public static final DefaultInstance INSTANCE = new DefaultInstance();
}
