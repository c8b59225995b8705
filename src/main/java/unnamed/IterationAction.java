/*
 * Two-value enum, SKIP or TERMINATE, with no fields or behaviour.
 */
package unnamed;

public enum IterationAction {
    SKIP,
    TERMINATE
}
