package unnamed;

/** The transport of the active network, as NetworkProbe2 picks it (first match: Wi-Fi, cellular, Ethernet, VPN). */
public enum ConnectionType {
    Wifi,
    Cellular,
    Ethernet,
    VPN,
    None
}
