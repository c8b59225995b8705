// Stand-in for ads_mobile_sdk.e23, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's store of ad configurations. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import javax.inject.Provider;

public class e23 extends fb2 {
    public Object c;
}
