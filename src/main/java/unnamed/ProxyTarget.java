package unnamed;

/** The host and port a proxy request asks for ("host", "host:port", "[v6]:port"). */
public final class ProxyTarget {
    public final String host;
    public final int port;

    public ProxyTarget(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /** Null when the host is empty or the port is not a number from 1 to 65535. */
    public static ProxyTarget parse(int defaultPort, String authority) {
        if (authority == null) {
            return null;
        }
        String value = authority.trim();
        String host;
        String portText = null;
        if (value.startsWith("[")) {
            int close = value.indexOf(']');
            if (close < 0) {
                return null;
            }
            host = value.substring(1, close);
            String rest = value.substring(close + 1);
            if (rest.startsWith(":")) {
                portText = rest.substring(1);
            } else if (!rest.isEmpty()) {
                return null;
            }
        } else {
            int colon = value.lastIndexOf(':');
            if (colon >= 0 && value.indexOf(':') == colon) {
                host = value.substring(0, colon);
                portText = value.substring(colon + 1);
            } else {
                host = value;
            }
        }
        if (host.isEmpty()) {
            return null;
        }
        int port = defaultPort;
        if (portText != null) {
            try {
                port = Integer.parseInt(portText);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (port < 1 || port > 65535) {
            return null;
        }
        return new ProxyTarget(host, port);
    }
}
