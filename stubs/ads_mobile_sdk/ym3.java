// Stand-in for ads_mobile_sdk.ym3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// results of the SDK's fetches. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public enum ym3 {
    RESULT_SUCCESS,
    RESULT_FAILURE_FETCHER_HTTP_RUNTIME_EXCEPTION
}
