/*
 * Combines an IBinder and its interface descriptor into a RemoteService through BinderProxy3's
 * constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderBridge
        extends BinderProxy3
        implements RemoteService {
    public BinderBridge(IBinder wrapped, String descriptor, byte marker) {
        super(wrapped, descriptor, marker);
    }
}
