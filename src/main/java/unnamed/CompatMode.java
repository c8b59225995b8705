/*
 * Three compatibility modes; declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum CompatMode {
    LEGACY_COMPAT,
    MODERN_FULL,
    SAFE_COMPAT
}
