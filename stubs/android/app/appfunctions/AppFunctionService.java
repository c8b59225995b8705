// Stand-in for android.app.appfunctions.AppFunctionService, a platform class of Android 16 (API 36), which the pinned
// SDK (API 35, Robolectric's host) does not hold: the service through which the system runs an app's functions. Only
// what NextAppFunctionService uses: a Service whose onExecuteFunction the system calls. No system binds it here.
package android.app.appfunctions;

import android.app.Service;
import android.content.Intent;
import android.content.pm.SigningInfo;
import android.os.CancellationSignal;
import android.os.IBinder;
import android.os.OutcomeReceiver;

public abstract class AppFunctionService extends Service {
    /** Nothing binds the stand-in: the system that would is absent. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onExecuteFunction(ExecuteAppFunctionRequest request, String callingPackage,
            SigningInfo callingPackageSigningInfo, CancellationSignal cancellationSignal,
            OutcomeReceiver<ExecuteAppFunctionResponse, AppFunctionException> callback);
}
