/*
 * RemoteCallbackList whose death hook removes the dead client's entry from the service's client
 * names, using the registration cookie as the key.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class ServiceCallbackList extends RemoteCallbackList {

    public final MultiInstanceInvalidationService service;

    public ServiceCallbackList(MultiInstanceInvalidationService service) {
        this.service = service;
    }

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        callback.getClass();
        cookie.getClass();
        // The cookie must be a non-null Integer; null fails the getClass check above and any other
        // type fails the cast.
        this.service.getClientNames$room_runtime_release().remove((Integer) cookie);
    }
}
