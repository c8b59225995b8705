/*
 * A connection state value for a device that is being connected. Two values are equal only when
 * their device names match.
 */
package unnamed;

public final class DeviceConnecting implements ConnectionState {
    public final String deviceName;

    public DeviceConnecting(String s) {
        super();
        // Null names are rejected here, so hashCode can call deviceName.hashCode without a check.
        if (s == null) {
            throw new NullPointerException();
        }
        this.deviceName = s;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof DeviceConnecting)) return false;

        DeviceConnecting connecting = (DeviceConnecting) that;
        String thisName = this.deviceName;
        String thatName = connecting.deviceName;

        if (CommonHelpers.areEqual(thisName, thatName)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return deviceName.hashCode();
    }

    public String toString() {
        // Yields, for example, Connecting(deviceName=Phone) for the name Phone.
        return Errors.concat("Connecting(deviceName=", deviceName, ")");
    }
}
