// Stand-in for ads_mobile_sdk.q82, an internal class of the Google Mobile Ads next-gen SDK, which is not served: an
// ad's Open Measurement settings. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class q82 {
    public final Object a;
    public final Object b;
    public final boolean c;
    public final String d;
    public final String e;

    public q82(Object type, Object channel, boolean sessionServiceEnabled, String partnerName, String html) {
        this.a = type;
        this.b = channel;
        this.c = sessionServiceEnabled;
        this.d = partnerName;
        this.e = html;
    }
}
