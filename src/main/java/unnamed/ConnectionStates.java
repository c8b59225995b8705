/*
 * Holds one shared state flow of connection status, starting as "starting" with null and false as
 * its other values; both fields name the same flow.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class ConnectionStates {
    public static final MutableStateFlow<ConnectionStatus> startingState = StateFlowKt.MutableStateFlow(new ConnectionStatus("starting", null, false));
    public static final MutableStateFlow<ConnectionStatus> defaultState = ConnectionStates.startingState;
}
