// Stand-in for ads_mobile_sdk.rt0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's client of the ad services of Google Play services. It binds like any Play services client: with no Play
// services on the device it reports the connection failure to its listener. Only the members this app's code uses.
package ads_mobile_sdk;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.internal.BaseGmsClient;

public class rt0 extends BaseGmsClient<IInterface> {
    public final int minVersion;

    public rt0(int minVersion, BaseGmsClient.BaseConnectionCallbacks callbacks,
            BaseGmsClient.BaseOnConnectionFailedListener failedListener, Context context, Looper looper) {
        super(context, looper, 116, callbacks, failedListener, null);
        this.minVersion = minVersion;
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.gass.START";
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.gass.internal.IGassService";
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return binder == null ? null : () -> binder;
    }
}
