/*
 * Implements Listener with no body of its own, so any behaviour comes from Listener's defaults.
 */
package unnamed;

public final class NoOpImpl implements Listener {
}
