package unnamed;

import java.util.List;
import java.util.Objects;

/** The TV shows a pairing code and waits for the user to type it in. */
public final class PairingAwaitingCode implements PairingState {
    public final List devices;
    public final List pairedDevices;
    public final Device device;

    public PairingAwaitingCode(List devices, List pairedDevices, Device device) {
        this.devices = devices;
        this.pairedDevices = pairedDevices;
        this.device = device;
    }

    @Override
    public List getDevices() {
        return devices;
    }

    @Override
    public List getPairedDevices() {
        return pairedDevices;
    }

    public Device getDevice() {
        return device;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PairingAwaitingCode)) {
            return false;
        }
        PairingAwaitingCode that = (PairingAwaitingCode) other;
        return devices.equals(that.devices) && pairedDevices.equals(that.pairedDevices) && device.equals(that.device);
    }

    @Override
    public int hashCode() {
        return Objects.hash(devices, pairedDevices, device);
    }

    @Override
    public String toString() {
        return "AwaitingCode(devices=" + devices + ", pairedDevices=" + pairedDevices + ", device=" + device + ")";
    }
}
