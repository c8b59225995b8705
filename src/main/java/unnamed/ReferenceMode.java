/*
 * Lists three modes, AUTOMATIC, SOFT and HARD, with no fields or behavior.
 */
package unnamed;

public enum ReferenceMode {
    AUTOMATIC,
    SOFT,
    HARD;
}
