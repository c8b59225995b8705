// Stand-in for ads_mobile_sdk.da3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's holder of four providers. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.util.concurrent.Callable;

public class da3 {
    public Callable<?> a;
    public Callable<?> b;
    public Callable<?> c;
    public Callable<?> d;
}
