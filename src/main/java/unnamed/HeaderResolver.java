package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HeaderResolver implements HostResolver {
    public final EndpointAddress headFactory;
    public final ArrayList v6Hosts;

    public HeaderResolver(EndpointAddress endpointAddress, ArrayList arrayList) {
        this.headFactory = endpointAddress;
        this.v6Hosts = arrayList;
    }

    // Answers with the fixed address list for the configured host, otherwise falls back to the system lookup.
    @Override // unnamed.HostResolver
    public final List lookup(String hostname) {
        hostname.getClass();
        // The host match ignores case. An empty list or any other host goes to the system
        // resolver, and on a match the stored list itself is returned.
        return hostname.equalsIgnoreCase(this.headFactory.host) && !this.v6Hosts.isEmpty() ? this.v6Hosts : HostResolver.SYSTEM.lookup(hostname);
    }
}
