/*
 * Runs one step of client connection work under the connector's lock, chosen by mode: mode 0
 * checks availability for a map of clients and then connects them or reports the failure, while
 * any other mode records scopes and requests remote services for a list of clients. Results go
 * back as Handler messages: what 1 carries follow-up tasks and what 2 carries a thrown
 * RuntimeException. payload's type depends on mode: a HashMap for 0, an ArrayList otherwise.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

public final class ConnectionTask implements Runnable {
    public final ConnectionHolder connectorRef;
    public final Object payload;
    public final byte mode;
    public final ConnectionHolder connector;

    /**
     * connectorRef and connector are set to the same holder; payload must have the type execute
     * casts it to for this mode.
     */
    public ConnectionTask(ConnectionHolder connectionHolder, Object content, byte mode) {
        this.mode = mode;
        this.connectorRef = connectionHolder;
        this.connector = connectionHolder;
        this.payload = content;
    }

    public final void execute() {
        switch (mode) {
            case 0:
                // Checks client availability, then connects every client or reports the failure
                ClientSettings settings = connector.settings;
                Handler handler = connector.manager.handler;
                Context context = connectorRef.context;
                ConnectionResolver resolver = new ConnectionResolver(settings);
                ArrayList concurrent = new ArrayList();
                ArrayList single = new ArrayList();
                HashMap map = (HashMap) payload;

                // Clients whose callback is not marked optional go to concurrent; optional ones go
                // to single.
                for (ScopedGoogleApiClient api : (Set<ScopedGoogleApiClient>) map.keySet()) {
                    api.getClass();
                    if (!((WeakServiceBindingCallback) map.get(api)).optional) {
                        concurrent.add(api);
                    } else {
                        single.add(api);
                    }
                }

                boolean empty = concurrent.isEmpty();
                int result = -1;
                int availability = -1;

                if (empty) {
                    // one available client is enough
                    int size = single.size();
                    // Stops at the first available client (code 0). If single is also empty,
                    // result stays -1 and the failure branch below reports code -1.
                    for (int i = 0; i < size; i++) {
                        result = resolver.getClientAvailability(context, (ScopedGoogleApiClient) single.get(i));
                        if (result == 0) {
                            break;
                        }
                    }
                } else {
                    // Every non-optional client must be available: the loop stops at the first
                    // nonzero code, which becomes result, and optional clients are not checked
                    // here.
                    int size2 = concurrent.size();
                    for (int i = 0; i < size2; i++) {
                        availability = resolver.getClientAvailability(context, (ScopedGoogleApiClient) concurrent.get(i));
                        if (availability != 0) {
                            break;
                        }
                    }
                    result = availability;
                }

                // Any nonzero code is wrapped in a ConnectionResult and posted as a
                // SignInCallbackTask; no client is connected in that case.
                if (result != 0) {
                    com.google.android.gms.common.ConnectionResult connectionResult = new com.google.android.gms.common.ConnectionResult(result, null, null);
                    handler.sendMessage(handler.obtainMessage(1, new SignInCallbackTask(this, connectorRef, connectionResult)));
                } else {
                    // The sign-in client, if requested and present, starts connecting before the
                    // per-client loop.
                    if (connectorRef.signInRequested) {
                        ServiceClient signInClient = connectorRef.signInClient;
                        if (signInClient != null) {
                            signInClient.connect(new ConnectCallback(signInClient));
                        }
                    }

                    for (ScopedGoogleApiClient api : (Set<ScopedGoogleApiClient>) map.keySet()) {
                        ClientCallbacks callbacks = (ClientCallbacks) map.get(api);
                        api.getClass();
                        // Availability is checked again per client, optional ones included, so a
                        // client unavailable now gets a DispatchTask2 posted while the others
                        // still connect.
                        if (resolver.getClientAvailability(context, api) != 0) {
                            handler.sendMessage(handler.obtainMessage(1, new DispatchTask2(this, connectorRef, callbacks)));
                        } else {
                            ((ServiceClient) api).connect(callbacks);
                        }
                    }

                    return;
                }

                return;

            default:
                // Other modes: scopes start as a copy of requiredScopes, or the empty set when
                // there is no clientSets pair.
                ClientManager manager = connector.manager;
                ClientState state = manager.state;
                ClientSetsPair pair = connector.clientSets;
                Set set = (pair != null) ? new HashSet((Set) pair.requiredScopes) : Collections.EMPTY_SET;

                if (pair != null) {
                    Map map2 = (Map) pair.optionalApis;
                    Iterator iterator = map2.keySet().iterator();

                    // Every optional API's clientKey must already be in manager.clients; at the
                    // first missing one CloseCheck.fail() runs and the method returns before
                    // state.scopes changes.
                    while (iterator.hasNext()) {
                        ConnectionArgs args = (ConnectionArgs) iterator.next();
                        if (!manager.clients.containsKey(args.clientKey)) {
                            Object connRef = map2.get(args);
                            connRef.getClass();
                            CloseCheck.fail();
                            return;
                        }
                    }
                }

                // Scopes are stored on the shared state first, so each getRemoteService call below
                // reads the same set.
                state.scopes = set;
                ArrayList list = (ArrayList) payload;
                int size3 = list.size();
                for (int k = 0; k < size3; k++) {
                    ScopedGoogleApiClient client = (ScopedGoogleApiClient) list.get(k);
                    AccountAccessor accessor = connector.accountAccessor;
                    Set scopes = manager.state.scopes;
                    ((ServiceClient) client).getRemoteService(accessor, scopes);
                }

        }
    }

    /**
     * Holds connector.lock for the whole step; Thread.interrupted() clears the interrupt flag and
     * an interrupted thread skips the work. RuntimeExceptions are posted as message 2 instead of
     * being rethrown, and the lock is released in every case.
     */
    @Override
    public final void run() {
        Lock lock = connector.lock;
        lock.lock();
        try {
            if (Thread.interrupted()) return;
            execute();
        } catch (RuntimeException exception) {
            Message message = connector.manager.handler.obtainMessage(2, exception);
            connector.manager.handler.sendMessage(message);
        } finally {
            lock.unlock();
        }
    }
}
