// Stand-in for ads_mobile_sdk.a21, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// response to an SDK network request. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.util.Map;

public class a21 {
    /** The HTTP status code. */
    public int a;
    public Map<String, String> b;
    public byte[] c;
}
