/*
 * Resolves a host name to a list of results, throwing UnknownHostException on failure;
 * createRequest wraps this resolver in a ResolverLookupCall with default settings.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.List;

public interface HostResolver {
    public static final SystemHostResolver SYSTEM = new SystemHostResolver();

    List lookup(String host) throws UnknownHostException;

    default LookupCall createRequest(LookupRequest request) {
        return new ResolverLookupCall(LookupDefaults.DEFAULT, this, request);
    }
}
