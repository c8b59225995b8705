// Stand-in for ads_mobile_sdk.g42, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// ping the SDK sends about an ad. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class g42 {
    /** When the ping was made. */
    public long a;
    public String b;
    public String c;
}
