/*
 * Declares two constants, PUBLIC and LOCKED, with no other state or behaviour.
 */
package unnamed;

public enum AccessLevel {
  PUBLIC, LOCKED
}
