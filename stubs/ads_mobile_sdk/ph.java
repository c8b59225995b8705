// Stand-in for ads_mobile_sdk.ph, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's provider of an ad format's configuration. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

import javax.inject.Provider;

public class ph implements Provider<Object> {
    private final Provider<?> source;
    private final int kind;

    public ph(Provider<?> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return source.get();
    }
}
