// Stand-in for ads_mobile_sdk.AdState, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the state of an ad's media and callbacks. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class AdState {
    public Object mediaListener;
    private final Callbacks callbacks = new Callbacks();

    public Callbacks getCallbacks() {
        return callbacks;
    }

    public static final class Callbacks {
        public AdEventHandler eventHandler;
    }
}
