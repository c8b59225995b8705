/*
 * Lists four lifecycle states: disabled, starting, running and failed.
 */
package unnamed;

public enum LifecycleState {
    DISABLED,
    STARTING,
    RUNNING,
    FAILED;

    private LifecycleState() {
    }
}
