// Stand-in for ads_mobile_sdk.AdImageHolder, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// holds the image content of a native ad. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class AdImageHolder {
    public final Content content = new Content();

    public static final class Content {
        public AdImage image;
    }
}
