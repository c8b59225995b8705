package unnamed;

import java.util.List;
import java.util.Objects;

/** Connecting to the saved TV named displayName. */
public final class PairingInProgress implements PairingState {
    public final List devices;
    public final List pairedDevices;
    public final String displayName;

    public PairingInProgress(List devices, List pairedDevices, String displayName) {
        this.devices = devices;
        this.pairedDevices = pairedDevices;
        this.displayName = displayName;
    }

    @Override
    public List getDevices() {
        return devices;
    }

    @Override
    public List getPairedDevices() {
        return pairedDevices;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PairingInProgress)) {
            return false;
        }
        PairingInProgress that = (PairingInProgress) other;
        return devices.equals(that.devices) && pairedDevices.equals(that.pairedDevices) && displayName.equals(that.displayName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(devices, pairedDevices, displayName);
    }

    @Override
    public String toString() {
        return "Connecting(devices=" + devices + ", pairedDevices=" + pairedDevices + ", displayName=" + displayName + ")";
    }
}
