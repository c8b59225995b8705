// Stand-in for ads_mobile_sdk.su0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// failure result an SDK continuation is resumed with. Only the members this app's code uses; the ads stand-in loads
// and serves no ad.
package ads_mobile_sdk;

public class su0 {
    public final Throwable a;

    public su0(Throwable error) {
        this.a = error;
    }
}
