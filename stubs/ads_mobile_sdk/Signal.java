// Stand-in for ads_mobile_sdk.Signal, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// a signal the SDK gathers for an ad request. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class Signal {
    public final String name;

    public Signal(String name) {
        this.name = name;
    }
}
