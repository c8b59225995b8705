// Stand-in for ads_mobile_sdk.k90, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's holder of its web view factory. Only the members this app's code uses; the ads stand-in loads and serves no
// ad.
package ads_mobile_sdk;

import javax.inject.Provider;

public class k90 {
    public Provider<Object> V = () -> new wf0();
}
