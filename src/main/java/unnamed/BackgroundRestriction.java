/*
 * Three background-restriction levels: standard, extended background and fully blocked.
 */
package unnamed;

public enum BackgroundRestriction {
    STANDARD,
    EXTENDED_BACKGROUND,
    BLOCKED;
}
