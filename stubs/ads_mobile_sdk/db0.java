// Stand-in for ads_mobile_sdk.db0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's component, the providers its ad loaders are built from. The stand-in's providers hand out stand-ins that load
// no ad. Only the members this app's code uses.
package ads_mobile_sdk;

import javax.inject.Provider;

public class db0 {
    public final Provider<Object> h3 = () -> new of1();
    public final db0 c = this;
    public final Provider<Object> u0 = () -> null;
    public final Provider<Object> M0 = () -> null;
    public final Provider<Object> h = () -> null;
    public final Provider<Object> t = () -> null;
    public final Provider<Object> u = () -> null;
    public final Provider<Object> S3 = () -> null;
    public final Provider<Object> G = () -> null;
    public final Provider<Object> d = () -> null;
    public final Provider<Object> h1 = () -> null;
    public final Provider<Object> z0 = () -> null;
    public final Provider<Object> b0 = () -> null;
}
