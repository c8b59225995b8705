/*
 * Runnable that updates one StateContainer. Action 0 copies pendingState into currentState, and
 * any other action clears pendingState.
 */
package unnamed;

import java.util.Objects;

public final class PendingStateRunnable implements Runnable {
    public final byte action;
    public final StateContainer container;

    public PendingStateRunnable(StateContainer stateContainer, byte b) {
        this.action = b;
        // Both branches do the same work: reject a null container, then store it.
        switch (b) {
            case 1:
                Objects.requireNonNull(stateContainer);
                this.container = stateContainer;
                return;
            default:
                Objects.requireNonNull(stateContainer);
                this.container = stateContainer;
                return;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        StateContainer stateContainer = this.container;
        switch (i) {
            case 0:
                // pendingState is left set, so after this both fields refer to the same object
                // until another action clears it.
                stateContainer.currentState = stateContainer.pendingState;
                return;
            default:
                stateContainer.pendingState = null;
                return;
        }
    }
}
