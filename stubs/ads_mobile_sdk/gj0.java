// Stand-in for ads_mobile_sdk.gj0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's provider that makes its value once (Dagger's DoubleCheck). Only the members this app's code uses; the ads
// stand-in loads and serves no ad.
package ads_mobile_sdk;

import javax.inject.Provider;

public class gj0 implements Provider<Object> {
    private static final Object UNSET = new Object();
    private final Provider<?> source;
    private volatile Object value = UNSET;

    public gj0(Provider<?> source) {
        this.source = source;
    }

    @Override
    public Object get() {
        Object v = value;
        if (v == UNSET) {
            synchronized (this) {
                v = value;
                if (v == UNSET) {
                    v = source.get();
                    value = v;
                }
            }
        }
        return v;
    }
}
