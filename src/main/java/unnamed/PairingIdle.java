package unnamed;

import java.util.List;

/** Nothing is running: no discovery, pairing or connection. */
public final class PairingIdle implements PairingState {
    public final List devices;
    public final List pairedDevices;

    public PairingIdle(List devices, List pairedDevices) {
        this.devices = devices;
        this.pairedDevices = pairedDevices;
    }

    @Override
    public List getDevices() {
        return devices;
    }

    @Override
    public List getPairedDevices() {
        return pairedDevices;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PairingIdle && devices.equals(((PairingIdle) other).devices)
                && pairedDevices.equals(((PairingIdle) other).pairedDevices);
    }

    @Override
    public int hashCode() {
        return devices.hashCode() * 31 + pairedDevices.hashCode();
    }

    @Override
    public String toString() {
        return "Idle(devices=" + devices + ", pairedDevices=" + pairedDevices + ")";
    }
}
