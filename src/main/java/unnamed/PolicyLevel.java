/*
 * Two policy levels, a baseline and an advisor, in declaration order.
 */
package unnamed;

public enum PolicyLevel {
  POLICY_BASELINE,
  ADVISOR;
}
