/*
 * Source of a ConfigHolder2, returned by get().
 */
package unnamed;

public interface Provider4 {

  ConfigHolder2 get();
}
