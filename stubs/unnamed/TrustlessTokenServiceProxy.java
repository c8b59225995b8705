// Stand-in for an internal, obfuscated class of the Google Mobile Ads next-gen SDK, which is not served: the binder
// proxy of the trustless token service. The stand-in has no service to ask: no token is requested.
package unnamed;

import android.os.IBinder;

public abstract class TrustlessTokenServiceProxy implements TrustlessTokenService {
    public void requestToken(ads_mobile_sdk.gg0 request, ads_mobile_sdk.yj3 task) {
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
