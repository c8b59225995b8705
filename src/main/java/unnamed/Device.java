package unnamed;

import java.util.Objects;

/**
 * An Android TV remote service found by TvDiscoveryManager: its NSD service name (the device id),
 * the name shown for it, its host and the port it announced (the remote API port).
 */
public final class Device {
    public final String id;
    public final String name;
    public final String host;
    public final int port;
    public final String serviceName;
    public final String serviceType;
    // NSD does not tell the MAC address; pairing learns it from the TV's certificate.
    public final String macAddress;

    public Device(int port, String serviceName, String name, String host, String serviceType) {
        this.id = serviceName;
        this.name = name;
        this.host = host;
        this.port = port;
        this.serviceName = serviceName;
        this.serviceType = serviceType;
        this.macAddress = null;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Device)) {
            return false;
        }
        Device that = (Device) other;
        return port == that.port && id.equals(that.id) && name.equals(that.name) && host.equals(that.host)
                && Objects.equals(serviceType, that.serviceType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, host, port, serviceType);
    }

    @Override
    public String toString() {
        return "Device(id=" + id + ", name=" + name + ", host=" + host + ", port=" + port + ", serviceType=" + serviceType + ")";
    }
}
