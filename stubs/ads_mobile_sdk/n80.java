// Stand-in for ads_mobile_sdk.n80, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's provider of an ad request. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import javax.inject.Provider;

public class n80 implements Provider<Object> {
    private final Provider<?> request;

    public n80(Provider<?> request) {
        this.request = request;
    }

    @Override
    public Object get() {
        return request.get();
    }
}
