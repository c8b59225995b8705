/*
 * Three error-handling levels whose ordinals are STRICT 0, LOG 1 and QUIET 2.
 */
package unnamed;

public enum ErrorPolicy {
    STRICT,
    LOG,
    QUIET
}
