/*
 * Subclass of BinderBase that only passes binder, descriptor and kind to its constructor.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteStubProxy extends BinderBase {
    public RemoteStubProxy(IBinder binder, String descriptor, byte b) {
        super(binder, descriptor, b);
    }
}
