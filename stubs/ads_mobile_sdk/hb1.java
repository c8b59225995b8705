// Stand-in for ads_mobile_sdk.hb1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's provider of a given instance (Dagger's InstanceFactory). Only the members this app's code uses; the ads stand-
// in loads and serves no ad.
package ads_mobile_sdk;

import javax.inject.Provider;

public class hb1 implements Provider<Object> {
    private final Object instance;

    private hb1(Object instance) {
        this.instance = instance;
    }

    public static hb1 a(Object instance) {
        return new hb1(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
