/*
 * Immutable value record for a paired device. It holds the device's host, API and pairing ports,
 * service name and type, MAC address, server certificate SHA-256 string and a last-seen time in
 * epoch milliseconds. equals, hashCode and toString all cover the same ten fields in declaration
 * order. copy builds a new record that may change the host, API port, service name and service
 * type, and always takes the new last-seen time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PairedTvDevice {
    private final int apiPort;
    private final String host;
    private final String id;
    private final long lastSeenEpochMs;
    private final String macAddress;
    private final String name;
    private final int pairPort;
    private final String serverCertificateSha256;
    private final String serviceName;
    private final String serviceType;

    public PairedTvDevice(String id, String name, String host, int apiPort, int pairPort, String serviceName, String serviceType, String macAddress, String serverCertificateSha256, long lastSeenEpochMs) {
        // getClass() serves as a null check, so a null name throws NullPointerException here. id
        // is not checked, but hashCode dereferences it, so a null id fails later.
        name.getClass();
        this.id = id;
        this.name = name;
        this.host = host;
        this.apiPort = apiPort;
        this.pairPort = pairPort;
        this.serviceName = serviceName;
        this.serviceType = serviceType;
        this.macAddress = macAddress;
        this.serverCertificateSha256 = serverCertificateSha256;
        this.lastSeenEpochMs = lastSeenEpochMs;
    }

    // A set bit in mask keeps the device's own value instead of the matching parameter
    public static PairedTvDevice copy(PairedTvDevice device, String host, int apiPort, String serviceName, String serviceType, long lastSeenEpochMs, int mask) {
        // Only bits 4, 8, 0x20 and 0x40 are read; other bits are ignored. For example, mask 0x60
        // keeps the device's service name and type but takes host and apiPort from the arguments.
        String newHost = (mask & 4) != 0 ? device.host : host;
        int newApiPort = (mask & 8) != 0 ? device.apiPort : apiPort;
        String newServiceName = (mask & 0x20) != 0 ? device.serviceName : serviceName;
        String newServiceType = (mask & 0x40) != 0 ? device.serviceType : serviceType;
        // id, name, pairPort, macAddress and serverCertificateSha256 are always carried over from
        // the source device, and lastSeenEpochMs always comes from the argument.
        return new PairedTvDevice(device.id, device.name, newHost, newApiPort, device.pairPort, newServiceName, newServiceType, device.macAddress, device.serverCertificateSha256, lastSeenEpochMs);
    }

    public final int getApiPort() {
        return this.apiPort;
    }

    public final int getPairPort() {
        return this.pairPort;
    }

    public final String getHost() {
        return this.host;
    }

    public final String getId() {
        return this.id;
    }

    public final long getLastSeenEpochMs() {
        return this.lastSeenEpochMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairedTvDevice)) {
            return false;
        }
        PairedTvDevice device = (PairedTvDevice) other;
        // Intrinsics.areEqual is null-safe, so two null values of the same field compare equal.
        if (!Intrinsics.areEqual(this.id, device.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, device.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.host, device.host)) {
            return false;
        }
        if (this.apiPort != device.apiPort) {
            return false;
        }
        if (this.pairPort != device.pairPort) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceName, device.serviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceType, device.serviceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.macAddress, device.macAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverCertificateSha256, device.serverCertificateSha256)) {
            return false;
        }
        // The timestamp must match to the millisecond, so a copy that only refreshes
        // lastSeenEpochMs is not equal to its source.
        return this.lastSeenEpochMs == device.lastSeenEpochMs;
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    public final String getName() {
        return this.name;
    }

    public final String getServerCertificateSha256() {
        return this.serverCertificateSha256;
    }

    public final int hashCode() {
        // Standard 31-multiplier chain over the fields in declaration order. Nullable strings
        // contribute 0 when null, while id and name are dereferenced directly.
        int hashCode = (((this.id.hashCode() * 31 + this.name.hashCode()) * 31) + (this.host == null ? 0 : this.host.hashCode())) * 31;
        int i = (hashCode + this.apiPort) * 31;
        int i2 = (i + this.pairPort) * 31;
        String str = this.serviceName;
        int i3 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.serviceType;
        int i4 = (i3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.macAddress;
        String str4 = this.serverCertificateSha256;
        int i5 = (((i4 + (str3 == null ? 0 : str3.hashCode())) * 31) + (str4 == null ? 0 : str4.hashCode())) * 31;
        // Long.hashCode folds the high and low 32 bits of the timestamp into an int.
        return Long.hashCode(this.lastSeenEpochMs) + i5;
    }

    public final String getServiceName() {
        return this.serviceName;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final String toString() {
        // Produces PairedTvDevice(id=..., name=..., ...), with null fields printed as "null".
        StringBuilder sb = new StringBuilder("PairedTvDevice(id=").append(this.id).append(", name=").append(this.name).append(", host=");
        sb.append(this.host);
        sb.append(", apiPort=");
        sb.append(this.apiPort);
        sb.append(", pairPort=");
        sb.append(this.pairPort);
        sb.append(", serviceName=");
        sb.append(this.serviceName);
        sb.append(", serviceType=");
        sb.append(this.serviceType).append(", macAddress=").append(this.macAddress).append(", serverCertificateSha256=");
        sb.append(this.serverCertificateSha256);
        sb.append(", lastSeenEpochMs=");
        sb.append(this.lastSeenEpochMs);
        sb.append(")");
        return sb.toString();
    }
}
