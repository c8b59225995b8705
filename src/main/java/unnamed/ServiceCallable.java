/*
 * Wraps one deferred call to a remote service for an executor, with the kind byte choosing the
 * operation. Kinds 0 to 3 take the service from a ServiceOwner, ensure it is connected and return
 * query (0, 1) or queryPaged (2, 3) for the three strings. The client constructor sets kind 4,
 * which reads the client's binder interface under its lock and starts a connect request for the
 * app's package. Failures on that path go to reportError and yield null instead of being thrown.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.DeadObjectException;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
    /**
     * Any value other than 0 to 3 takes the default branch, which casts the fields as client,
     * bundle, activity and callback.
     */
    public final byte kind;
    /**
     * The meaning of these four Object fields depends on kind: three strings plus a ServiceOwner
     * for 0 to 3, or client, bundle, activity and callback for 4.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object holder;

    public ServiceCallable(ServiceClient firstArg, Bundle secondArg, Activity thirdArg, ServiceCallback holder) {
        this.kind = 4;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.holder = holder;
    }

    public ServiceCallable(ServiceOwner holder, String firstArg, String secondArg, String thirdArg, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.holder = holder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                ServiceImpl service = ((ServiceOwner) this.holder).service;
                service.ensureConnected();
                ServiceApi api = service.api;
                ServiceImpl.checkConnected(api);
                return api.query((String) this.firstArg, (String) this.secondArg, (String) this.thirdArg);
            case 1:
                ServiceImpl service2 = ((ServiceOwner) this.holder).service;
                service2.ensureConnected();
                ServiceApi api2 = service2.api;
                ServiceImpl.checkConnected(api2);
                return api2.query((String) this.firstArg, (String) this.secondArg, (String) this.thirdArg);
            case 2:
                ServiceImpl service3 = ((ServiceOwner) this.holder).service;
                service3.ensureConnected();
                ServiceApi api3 = service3.api;
                ServiceImpl.checkConnected(api3);
                return api3.queryPaged((String) this.firstArg, (String) this.secondArg, (String) this.thirdArg);
            case 3:
                ServiceImpl service4 = ((ServiceOwner) this.holder).service;
                service4.ensureConnected();
                ServiceApi api4 = service4.api;
                ServiceImpl.checkConnected(api4);
                return api4.queryPaged((String) this.firstArg, (String) this.secondArg, (String) this.thirdArg);
            default:
                ServiceClient client = (ServiceClient) this.firstArg;
                Bundle params = (Bundle) this.secondArg;
                Activity activity = (Activity) this.thirdArg;
                ServiceCallback callback = (ServiceCallback) this.holder;
                try {
                    ServiceInterface iface;
                    // The binder is read under client.lock but used after the lock is released, so
                    // the remote call does not hold it.
                    synchronized (client.lock) {
                        iface = client.service;
                    }
                    if (iface == null) {
                        // A missing interface is reported with codes -1 and 107 and no exception.
                        client.reportError(-1, 107, null);
                    } else {
                        String packageName = client.context.getPackageName();
                        // The weak reference lets the activity be collected while the remote call
                        // is pending.
                        ActivityCallback activityCallback = new ActivityCallback(new WeakReference<>(activity), callback);
                        ServiceStub stub = (ServiceStub) iface;
                        stub.connect(packageName, params, activityCallback);
                    }
                    return null;
                } catch (DeadObjectException e) {
                    client.reportError(-1, 106, e);
                    return null;
                } catch (Exception e2) {
                    client.reportError(6, 106, e2);
                    return null;
                }
        }
    }
}
