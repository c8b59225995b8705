/*
 * Five severity levels, declared in increasing order from NONE to CRITICAL.
 */
package unnamed;

public enum Severity {
   NONE,
   LOW,
   MODERATE,
   HIGH,
   CRITICAL;
}
