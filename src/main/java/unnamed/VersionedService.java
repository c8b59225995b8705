/*
 * Binder interface that returns a version number and a session handle; each call may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface VersionedService extends IInterface {
    int getVersion() throws RemoteException;
    SessionHandle getSession() throws RemoteException;
}
