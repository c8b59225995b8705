/*
 * Declares a single no-argument method that supplies an Object on demand.
 */
package unnamed;

public interface ValueProvider {
   Object provide();
}
