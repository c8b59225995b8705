/*
 * Callable that forwards one request to a service object held by the client and returns that
 * call's result. The service is read under the client's lock; when none is set, or the call throws
 * an Exception, a Bundle built by qz9.c from a y4a constant and a code is returned instead, so
 * such failures come back as a result rather than as an exception.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

public final class zp9 implements Callable {
    public final fd0 a;
    public final int b;
    public final String c;
    public final String d;
    public final Bundle e;

    public zp9(fd0 client, int apiVersion, String callingMethod, String data, id0 listener, Bundle extras) {
        this.a = client;
        this.b = apiVersion;
        this.c = callingMethod;
        this.d = data;
        this.e = extras;
    }

    @Override
    public final Object call() {
        fd0 client = this.a;
        int apiVersion = this.b;
        String callingMethod = this.c;
        String data = this.d;
        Bundle extras = this.e;
        BaseBundle bundle;
        try {
            yu9 service;
            // Only the read of client.i is locked; the remote call runs outside the lock.
            synchronized (client.a) {
                service = client.i;
            }
            if (service == null) {
                // With no service set, the result is built from y4a.j with code 107 and carries no
                // extra details.
                return qz9.c(y4a.j, 107);
            }
            String packageName = client.g.getPackageName();
            // The package name from client.g is sent along with every call.
            return ((qu9) service).Q(apiVersion, packageName, callingMethod, data, extras);
        } catch (DeadObjectException exception) {
            od0 result = y4a.j;
            String details = n4a.a(exception);
            bundle = qz9.c(result, 5);
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
            return bundle;
        } catch (Exception exception) {
            od0 result = y4a.h;
            String details = n4a.a(exception);
            bundle = qz9.c(result, 5);
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
            return bundle;
        }
    }
}
