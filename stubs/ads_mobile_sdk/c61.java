// Stand-in for ads_mobile_sdk.c61, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// worker of the SDK's ad cache. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class c61 {
    /** Flushes the worker's pending entries; the stand-in caches nothing. */
    public void f() {
    }
}
