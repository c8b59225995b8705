/*
 * Four protection levels; ordinals follow declaration order.
 */
package unnamed;

public enum ProtectionLevel {
  DOMAIN_ONLY,
  DOMAIN_PLUS_LIMITED_GENERIC,
  FULL,
  DISABLED;
}
