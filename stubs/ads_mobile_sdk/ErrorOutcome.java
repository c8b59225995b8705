// Stand-in for ads_mobile_sdk.ErrorOutcome, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the failed outcome of an SDK operation. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class ErrorOutcome {
    public final String message;
    public final Throwable cause;

    public ErrorOutcome(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }
}
