/*
 * Concrete BinderBase that passes its binder, interface descriptor and kind byte straight to the
 * superclass.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection extends BinderBase {
    public BinderConnection(IBinder binder, String interfaceDescriptor, byte kind) {
        super(binder, interfaceDescriptor, kind);
    }
}
