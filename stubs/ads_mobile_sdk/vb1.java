// Stand-in for ads_mobile_sdk.vb1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// value the SDK completes later. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class vb1 {
    private Object value;

    public void complete(Object value) {
        this.value = value;
    }

    /** The value, or null before it is complete. */
    public Object k() {
        return value;
    }
}
