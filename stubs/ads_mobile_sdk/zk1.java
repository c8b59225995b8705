// Stand-in for ads_mobile_sdk.zk1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// base of the SDK's ad components. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class zk1 {
    public final kz2 a;
    public final mi3 b;
    public final rw0 c;
    public final Object d;
    public final jr0 e;

    public zk1(kz2 adContext, mi3 adConfig, rw0 testDevices, Object coroutineScope, jr0 flags) {
        this.a = adContext;
        this.b = adConfig;
        this.c = testDevices;
        this.d = coroutineScope;
        this.e = flags;
    }
}
