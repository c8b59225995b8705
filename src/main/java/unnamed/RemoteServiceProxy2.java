/*
 * A qy9 binder proxy that hands the remote binder, descriptor and classId to BinderProxy3
 * unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy2 extends BinderProxy3 implements qy9 {
    public RemoteServiceProxy2(IBinder remote, String interfaceDescriptor, byte classId) {
        super(remote, interfaceDescriptor, classId);
    }
}
