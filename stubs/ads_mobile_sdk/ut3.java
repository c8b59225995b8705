// Stand-in for ads_mobile_sdk.ut3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// number of seconds. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class ut3 {
    public final long a;

    public ut3(long seconds) {
        this.a = seconds;
    }
}
