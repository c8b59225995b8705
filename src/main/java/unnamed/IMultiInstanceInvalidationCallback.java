/*
 * Binder interface whose single callback receives an array of table names and may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationCallback extends IInterface {
    String DESCRIPTOR = "androidx" + '.' + "room" + '.' + "IMultiInstanceInvalidationCallback";

    void notifyInvalidated(String[] tables) throws RemoteException;
}
