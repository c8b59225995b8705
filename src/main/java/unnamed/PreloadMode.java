/*
 * Lists the preload strategies as constants that carry nothing beyond their name and order.
 */
package unnamed;

public enum PreloadMode {
    NONE,
    ON_FIRST_USE,
    WHEN_IDLE,
    APP_FOREGROUND,
    PREDICTIVE;
}
