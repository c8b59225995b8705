/*
 * Three priority levels; their ordinals follow the order DEFAULT, VERY_LOW, HIGHEST.
 */
package unnamed;

public enum Priority2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
