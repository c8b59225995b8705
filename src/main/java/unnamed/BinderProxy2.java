/*
 * Binder proxy that adds nothing to BinderBase except being typed as RemoteService2.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy2 extends BinderBase implements RemoteService2 {
    public BinderProxy2(IBinder binder, String descriptor, byte flag) {
        super(binder, descriptor, flag);
    }
}
