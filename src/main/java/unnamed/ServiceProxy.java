/*
 * Binder proxy that hands its IBinder, string and byte straight to BinderBase.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends BinderBase {

  public ServiceProxy(IBinder iBinder, String str, byte b) {
    super(iBinder, str, b);
  }
}
