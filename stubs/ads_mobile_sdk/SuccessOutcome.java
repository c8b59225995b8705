// Stand-in for ads_mobile_sdk.SuccessOutcome, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the successful outcome of an SDK operation. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class SuccessOutcome {
    public final Object value;

    public SuccessOutcome(Object value) {
        this.value = value;
    }
}
