/*
 * Three constants whose declaration order fixes their ordinals at 0 to 2.
 */
package unnamed;

public enum ExecutionTarget {
    CAMERA,
    SCOPE,
    THREAD
}
