/*
 * Names one of two edges, either top or bottom.
 */
package unnamed;

public enum Edge {
    TOP,
    BOTTOM
}
