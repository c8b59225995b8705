/*
 * Flow collector for DpadViewModel whose behaviour is chosen by the mode byte: mode 0 handles
 * pairing states, and any other mode turns each value, a string, into an ErrorMessage event. For a
 * pairing state it stores the state in the view model's state flow, selects the last paired device
 * once when it appears in a discovery list, announces the connection label once per distinct
 * signature, and reports pairing errors. Events are sent with tryEmit, so the collector never
 * waits for the event flow to accept one.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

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
                boolean autoSelected = viewModel.autoSelected;
                String name = null;
                // Auto-selection happens only while autoSelected is false.
                if (!autoSelected && (state instanceof PairingDiscovery || state instanceof PairingDiscovery)) {
                    PairedTvStore remoteViewModel = viewModel.store;
                    List devices = state.getDevices();
                    remoteViewModel.getClass();
                    devices.getClass();

                    // With no stored device nothing is selected.
                    PairedTvDevice lastDevice = DeviceMatcher.lastDevice(remoteViewModel);
                    Device device;
                    if (lastDevice != null) {
                        // The first discovered device that isSameDevice matches is picked; if none
                        // matches, device stays null.
                        Iterator it = ((Iterable) devices).iterator();
                        while (true) {
                            Object next;
                            if (it.hasNext()) {
                                next = it.next();
                                if (!DeviceMatcher.isSameDevice(lastDevice, (Device) next)) {
                                    continue;
                                }
                            } else {
                                next = null;
                            }
                            device = (Device) next;
                            break;
                        }
                    } else {
                        device = null;
                    }

                    if (device != null) {
                        // The flag is set before selecting and is not reset in this method, so
                        // later discovery states do not reselect.
                        viewModel.autoSelected = true;
                        viewModel.selectDevice(device);
                    }
                }

                boolean connected = state instanceof ConnectedState;
                // The signature is cleared whenever the state is not connected, so reconnecting to
                // the same device announces again.
                if (!connected) {
                    viewModel.lastSignature = null;
                }
                if (connected) {
                    ConnectedState connectedState = (ConnectedState) state;
                    // The signature is built from the device name and the connection label.
                    name = Errors.join(connectedState.device.getName(), "|", connectedState.label);
                }
                // The label is announced only when the signature changes, so repeated connected
                // states for the same device and label send one event.
                if (connected && !Intrinsics.areEqual(viewModel.lastSignature, name)) {
                    viewModel.lastSignature = name;
                    sendEvent.tryEmit(new ErrorMessage(((ConnectedState) state).label));
                }

                // Pairing errors are reported each time they arrive, with no de-duplication.
                if (state instanceof DevicePairingError) {
                    sendEvent.tryEmit(new ErrorMessage(((DevicePairingError) state).message));
                }
                return unit;
            }
            default: {
                // In the other modes a value that is not a String throws ClassCastException.
                String message = (String) value;
                viewModel.events.tryEmit(new ErrorMessage(message));
                return unit;
            }
        }
    }
}
