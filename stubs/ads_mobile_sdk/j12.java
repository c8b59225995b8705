// Stand-in for ads_mobile_sdk.j12, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's provider of native ad loaders. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import javax.inject.Provider;

public class j12 implements Provider<Object> {
    public j12(Provider<?> a, Provider<?> b, Provider<?> c, Provider<?> d, Provider<?> e, Provider<?> f, Provider<?> g,
            Provider<?> h, Provider<?> i, Provider<?> j, Provider<?> k, Provider<?> l, Provider<?> m, Provider<?> n, Provider<?> o) {
    }

    @Override
    public Object get() {
        return new wo2();
    }
}
