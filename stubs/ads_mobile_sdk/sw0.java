// Stand-in for ads_mobile_sdk.sw0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// file suffixes the SDK's network tracing leaves alone. Only the members this app's code uses; the ads stand-in loads
// and serves no ad.
package ads_mobile_sdk;

public class sw0 {
    public static final String[] a = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".mp4", ".webm", ".js", ".css", ".woff", ".woff2"};
}
