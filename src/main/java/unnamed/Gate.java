/*
 * A single check that tells whether something is currently enabled.
 */
package unnamed;

public interface Gate {
  boolean isEnabled();
}
