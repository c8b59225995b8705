// Stand-in for ads_mobile_sdk.e71, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's provider of an ad request's configurator. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

import javax.inject.Provider;

public class e71 implements Provider<Object> {
    private final Provider<?>[] sources;

    public e71(Provider<?> a, Provider<?> b, Provider<?> c, Provider<?> d, Provider<?> e, Provider<?> f, Provider<?> g, Provider<?> h) {
        this.sources = new Provider<?>[] {a, b, c, d, e, f, g, h};
    }

    @Override
    public Object get() {
        return sources;
    }
}
