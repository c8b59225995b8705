package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/*
 * Stand-ins for the remote-service internals R8 merged into ServiceCallable: its kinds 0-3 run a
 * bound library service's query/queryPaged calls (ServiceOwner -> ServiceImpl -> ServiceApi), and
 * kind 4 calls Play Billing's in-app message service through ServiceInterface (the AIDL interface
 * ServiceStub implements). The libraries keep these package-private and obfuscated. The service is
 * never bound here: ensureConnected does nothing and checkConnected refuses a missing api.
 */

/** The AIDL service interface of ServiceStub: the in-app message call. */
interface ServiceInterface {
    void connect(String packageName, Bundle params, Object callback) throws RemoteException;
}

/** The remote query api of a bound service. */
interface ServiceApi {
    Object query(String first, String second, String third);

    Object queryPaged(String first, String second, String third);
}

/** The binding of the remote query service; never bound here, so api stays null. */
final class ServiceImpl {
    ServiceApi api;

    void ensureConnected() {
    }

    static void checkConnected(ServiceApi api) {
        if (api == null) {
            throw new IllegalStateException("Service not connected");
        }
    }
}

/** Holds the service whose calls ServiceCallable kinds 0-3 run. */
final class ServiceOwner {
    final ServiceImpl service = new ServiceImpl();
}
