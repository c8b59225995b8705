/*
 * Three modes whose ordinals run 0 to 2 in declaration order.
 */
package unnamed;

public enum CompatibilityMode {
   LEGACY,
   MODERN,
   SAFE_COMPAT
}
