// Stand-in for ads_mobile_sdk.mm0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: an
// attestation mechanism of the SDK. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class mm0 {
    /** Whether the mechanism is available; none is in the stand-in. */
    public boolean a() {
        return false;
    }
}
