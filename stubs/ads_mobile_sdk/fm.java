// Stand-in for ads_mobile_sdk.fm, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's real-time-bidding service. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import javax.inject.Provider;

public class fm implements Provider<Object> {
    @Override
    public Object get() {
        return new eg2();
    }
}
