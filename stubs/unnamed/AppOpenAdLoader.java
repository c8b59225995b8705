// Stand-in for the app open ad's load entry of the Google Mobile Ads next-gen SDK (not served here).
// No ad can be had: every load is answered at once with NO_FILL.
package unnamed;

public final class AppOpenAdLoader {
    private AppOpenAdLoader() {
    }

    public static void load(AdLoadRequest request, AdLoadListener<ads_mobile_sdk.ah> listener) {
        listener.onAdFailedToLoad(new LoadFailure(LoadErrorCode.NO_FILL, "No ad: the Google Mobile Ads SDK is not in this build", null));
    }
}
