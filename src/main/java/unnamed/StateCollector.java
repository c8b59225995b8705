package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Collects one of two flows, chosen by mode. Mode 0 handles pairing states; any other mode treats
 * the value as an error message.
 */
public final class StateCollector implements FlowCollector {

    public final byte switching_field;
    public final DpadViewModel holder;

    public StateCollector(DpadViewModel holder, byte mode) {
        this.switching_field = mode;
        this.holder = holder;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        byte mode = this.switching_field;
        Unit unit = Unit.INSTANCE;
        DpadViewModel viewModel = this.holder;

        switch (mode) {
            case 0: {
                PairingState state = (PairingState) value;
                MutableStateFlow stateFlow = viewModel.stateFlow;
                MutableSharedFlow sendEvent = viewModel.events;
                stateFlow.setValue(state);
                String name = null;
                // Auto-selection of the last paired TV is done by DpadViewModel itself (it connects
                // to the saved device), so nothing is picked here.
                boolean connected = state instanceof ConnectedState;
                // Leaving the connected state clears the signature, so reconnecting to the same
                // device posts the message again.
                if (!connected) {
                    viewModel.lastSignature = null;
                }
                if (connected) {
                    ConnectedState connectedState = (ConnectedState) state;
                    name = Errors.join(connectedState.device.getName(), "|", connectedState.label);
                }
                // The signature joins the device name and label with "|". The message is posted only when
                // it changes, so repeated connected states for the same device post once.
                if (connected && !Intrinsics.areEqual(viewModel.lastSignature, name)) {
                    viewModel.lastSignature = name;
                    sendEvent.tryEmit(new ErrorMessage("Connected to " + ((ConnectedState) state).label));
                }

                if (state instanceof DevicePairingError) {
                    sendEvent.tryEmit(new ErrorMessage(((DevicePairingError) state).message));
                }
                if (state instanceof DevicePairingError) {
                    sendEvent.tryEmit(new ErrorMessage(((DevicePairingError) state).message));
                }
                return unit;
            }
            default: {
                // Any mode other than 0 expects a String message.
                String message = (String) value;
                viewModel.events.tryEmit(new ErrorMessage(message));
                return unit;
            }
        }
    }
}
