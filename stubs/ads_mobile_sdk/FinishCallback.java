// Stand-in for ads_mobile_sdk.FinishCallback, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the bridge callback that finishes an Open Measurement session. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class FinishCallback {
    public final Object session;
    public final byte kind;

    public FinishCallback(Object session, byte kind) {
        this.session = session;
        this.kind = kind;
    }
}
