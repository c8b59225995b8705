package unnamed;

/** The transport of the active network (NetworkProbe2.toConnectionInfo: the first match wins). */
public enum ConnectionType {
    Wifi,
    Cellular,
    Ethernet,
    VPN,
    None
}
