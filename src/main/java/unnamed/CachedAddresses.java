package unnamed;

import java.net.InetAddress;
import java.util.List;

/** A DoH answer kept by DohResolver until expiresAtNanos (System.nanoTime). */
public final class CachedAddresses {
    private final long expiresAtNanos;
    private final List<InetAddress> addresses;

    public CachedAddresses(long expiresAtNanos, List<InetAddress> addresses) {
        this.expiresAtNanos = expiresAtNanos;
        this.addresses = addresses;
    }

    public long expiresAtNanos() {
        return expiresAtNanos;
    }

    public List<InetAddress> addresses() {
        return addresses;
    }
}
