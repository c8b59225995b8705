// Stand-in for ads_mobile_sdk.z2, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's provider of three values. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import javax.inject.Provider;

public class z2 implements Provider<Object> {
    private final Provider<?>[] sources;
    private final int kind;

    public z2(Provider<?> a, Provider<?> b, Provider<?> c, int kind) {
        this.sources = new Provider<?>[] {a, b, c};
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new Object[] {sources[0].get(), sources[1].get(), sources[2].get()};
    }
}
