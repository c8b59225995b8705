package unnamed;

import java.util.List;

/**
 * One DNS-over-HTTPS setup: the provider's name, its DoH endpoint URL (for example
 * "https://127.0.0.1:8443/dns-query") and the plain IP addresses that find the endpoint's own host
 * without asking the system resolver.
 */
public final class ResolveRequest {
    public final String provider;
    public final String host;
    public final List<String> bootstrapHosts;

    public ResolveRequest(String provider, String host, List<String> bootstrapHosts) {
        this.provider = provider;
        this.host = host;
        this.bootstrapHosts = bootstrapHosts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResolveRequest)) {
            return false;
        }
        ResolveRequest that = (ResolveRequest) other;
        return provider.equals(that.provider) && host.equals(that.host) && bootstrapHosts.equals(that.bootstrapHosts);
    }

    @Override
    public int hashCode() {
        return (provider.hashCode() * 31 + host.hashCode()) * 31 + bootstrapHosts.hashCode();
    }

    @Override
    public String toString() {
        return "ResolveRequest(provider=" + provider + ", host=" + host + ", bootstrapHosts=" + bootstrapHosts + ")";
    }
}
