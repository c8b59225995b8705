package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A remote session to the saved TV device is open. label is the name to show for it, message the
 * status line.
 */
public final class ConnectedState implements PairingState {
    public final List devices;
    public final List pairedDevices;
    public final PairedTvDevice device;
    public final String label;
    public final String message;

    public ConnectedState(List devices, List pairedDevices, PairedTvDevice device, String label, String message) {
        this.devices = devices;
        this.pairedDevices = pairedDevices;
        this.device = device;
        this.label = label;
        this.message = message;
    }

    @Override
    public List getDevices() {
        return devices;
    }

    @Override
    public List getPairedDevices() {
        return pairedDevices;
    }

    public PairedTvDevice getDevice() {
        return device;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConnectedState)) {
            return false;
        }
        ConnectedState that = (ConnectedState) other;
        return devices.equals(that.devices) && pairedDevices.equals(that.pairedDevices) && device.equals(that.device)
                && label.equals(that.label) && message.equals(that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(devices, pairedDevices, device, label, message);
    }

    @Override
    public String toString() {
        return "Connected(device=" + device + ", label=" + label + ", message=" + message + ")";
    }
}
