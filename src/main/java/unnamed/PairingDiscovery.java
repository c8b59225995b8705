package unnamed;

import java.util.List;
import java.util.Objects;

/** Discovery is running; message, when set, says how it stands (for example a failure to start). */
public final class PairingDiscovery implements PairingState {
    public final List devices;
    public final List pairedDevices;
    public final String message;

    public PairingDiscovery(List devices, List pairedDevices, String message) {
        this.devices = devices;
        this.pairedDevices = pairedDevices;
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

    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PairingDiscovery)) {
            return false;
        }
        PairingDiscovery that = (PairingDiscovery) other;
        return devices.equals(that.devices) && pairedDevices.equals(that.pairedDevices) && Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(devices, pairedDevices, message);
    }

    @Override
    public String toString() {
        return "Discovery(devices=" + devices + ", pairedDevices=" + pairedDevices + ", message=" + message + ")";
    }
}
