/*
 * Five tone constants; ordinals follow declaration order, POSITIVE 0 to CRITICAL 4.
 */
package unnamed;

public enum Tone {
    POSITIVE,
    INFO,
    NEUTRAL,
    CAUTION,
    CRITICAL
}
