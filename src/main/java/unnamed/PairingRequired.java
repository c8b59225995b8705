/*
 * An immutable pairing state holding the device lists, one device and a display name. equals,
 * hashCode and toString are all built from these four fields. A null constructor argument fails
 * with NullPointerException from getClass.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class PairingRequired implements PairingState {
    public final List devices;
    public final Device device;
    public final String displayName;
    public final List pairedDevices;

    public PairingRequired(List list, List list2, Device device, String str) {
        list.getClass();
        list2.getClass();
        device.getClass();
        str.getClass();
        this.devices = list;
        this.pairedDevices = list2;
        this.device = device;
        this.displayName = str;
    }

    @Override
    public final List getDevices() {
        return this.devices;
    }

    @Override
    public final List getPairedDevices() {
        return this.pairedDevices;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairingRequired)) {
            return false;
        }
        PairingRequired pairingRequired = (PairingRequired) obj;
        // Objects.equals compares the lists through List.equals, so two states whose lists hold
        // equal elements in the same order match.
        if (!Objects.equals(this.devices, pairingRequired.devices) || !Objects.equals(this.pairedDevices, pairingRequired.pairedDevices) || !Objects.equals(this.device, pairingRequired.device) || !Objects.equals(this.displayName, pairingRequired.displayName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes with multiplier 31 in the order devices, pairedDevices, device,
        // displayName, wrapping on overflow. Hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 =
        // 31810.
        return this.displayName.hashCode() + ((this.device.hashCode() + (this.devices.hashCode() * 31 + this.pairedDevices.hashCode()) * 31) * 31);
    }

    @Override
    public final String toString() {
        return "PairingRequired(devices=" + this.devices + ", pairedDevices=" + this.pairedDevices + ", device=" + this.device + ", displayName=" + this.displayName + ")";
    }
}
