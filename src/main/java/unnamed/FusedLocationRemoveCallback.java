/*
 * Removes a location-updates listener through the location service client. The listener is found
 * in the client's registry by subscriber and listener type and detached locally. The removal is
 * then sent to the remote service in a binder transaction that carries the listener binder and a
 * result callback bound to this pending result. When nothing is registered under the key, no
 * transaction is sent.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;

public final class FusedLocationRemoveCallback extends ApiPendingResult {
    public final LocationUpdates.Subscriber listenerKey;

    public FusedLocationRemoveCallback(ApiClient googleApiClient, LocationUpdates.Subscriber subscriber) {
        super(googleApiClient);
        listenerKey = subscriber;
    }

    @Override
    public final void doExecute(ScopedGoogleApiClient client) throws RemoteException {
        LocationServiceClient serviceClient = (LocationServiceClient) client;
        // The key pairs the subscriber with this type name, so only entries stored under the same
        // type string match.
        String listenerType = LocationUpdateCallback.class.getSimpleName();
        ArgumentChecks.checkNotEmpty(listenerType, "Listener type must not be empty");
        ListenerId key = new ListenerId(listenerKey, listenerType);
        IBinder callbackBinder = new ResultCallbackBinder(this);
        final ListenerRegistry registry = serviceClient.listenerRegistry;
        ((LocationServiceClient) ((ServiceAccess) registry.serviceAccess).client).checkConnected();
        // The lookup, the local detach and the remote call all happen under the listeners map's
        // lock, so other code locking that map cannot see the entry half-removed.
        synchronized (((HashMap) registry.listeners)) {
            final LocationListenerTransport transport = (LocationListenerTransport) ((HashMap) registry.listeners).remove(key);
            if (transport != null) {
                synchronized (transport) {
                    // Clears the transport's listener reference under the transport's own lock
                    // before the remote call is made.
                    transport.listenerHolder.listener = null;
                }
                LocationServiceProxy service = ((ServiceAccess) registry.serviceAccess).getService();
                IInterface listenerInterface;
                // Uses the transport's local interface when it already implements
                // RemoteLocationListener, and otherwise wraps the transport in a proxy. Either
                // way, only its binder is written.
                IInterface queryLocalInterface = transport.queryLocalInterface("com.google.android.gms.location.ILocationListener");
                if (queryLocalInterface instanceof RemoteLocationListener) {
                    listenerInterface = (RemoteLocationListener) queryLocalInterface;
                } else {
                    listenerInterface = new RemoteLocationListenerProxy(transport, "com.google.android.gms.location.ILocationListener", (byte) 5);
                }
                IInterface callbackInterface;
                // Same choice for the result callback: reuse the local RemoteFusedCallback if
                // present, otherwise wrap the binder.
                IInterface queryLocalInterface2 = callbackBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
                if (queryLocalInterface2 instanceof RemoteFusedCallback) {
                    callbackInterface = (RemoteFusedCallback) queryLocalInterface2;
                } else {
                    callbackInterface = new RemoteFusedCallbackProxy(callbackBinder);
                }
                // Writes the parcel in this order: the interface token, the int 1, then one
                // object. In that object, field 1 has a 4-byte header followed by the int 2, and
                // fields 3 and 6 hold the listener and callback binders. finishObject closes the
                // object using the start offset returned by beginObject.
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(service.descriptor);
                obtain.writeInt(1);
                {
                    int start = ParcelWriter.beginObject(obtain, 20293);
                    ParcelWriter.writeHeader(obtain, 1, 4);
                    obtain.writeInt(2);
                    ParcelWriter.writeBinder(obtain, 3, listenerInterface.asBinder());
                    ParcelWriter.writeBinder(obtain, 6, callbackInterface.asBinder());
                    ParcelWriter.finishObject(obtain, start);
                }
                // Sent with transaction code 59 while the listeners lock is still held.
                service.transact(obtain, 59);
            }
        }
    }
}
