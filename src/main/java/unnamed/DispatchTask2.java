/*
 * A task whose constructor fixes which of two actions execute runs. The two-owner form later moves
 * its first owner to state 1, and the connection form later reports a failed connection result to
 * its callbacks. Each form passes its key or second owner to the base class.
 */
package unnamed;

public final class DispatchTask2 extends TaskBase {
    /**
     * 0 from the StateOwner constructor and 1 from the callbacks constructor; execute treats any
     * value other than 0 as the callbacks case.
     */
    public final byte kind;
    public final Object target;

    public DispatchTask2(ConnectionTask connectionTask, ConnectionKey connectionKey, ClientCallbacks clientCallbacks) {
        super(connectionKey);
        this.kind = 1;
        this.target = clientCallbacks;
    }

    public DispatchTask2(StateOwner stateOwner, StateOwner stateOwner2) {
        super(stateOwner2);
        this.kind = 0;
        this.target = stateOwner;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                ((StateOwner) this.target).updateState(1);
                return;
            default:
                // Builds a ConnectionResult with status code 16 and no resolution or message, then
                // hands it to the stored callbacks.
                com.google.android.gms.common.ConnectionResult connectionResult2 = new com.google.android.gms.common.ConnectionResult(16, null, null);
                ((ClientCallbacks) this.target).onConnectionResult(connectionResult2);
                return;
        }
    }
}
