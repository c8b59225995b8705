// Stand-in for the rewarded interstitial ad's load entry of the Google Mobile Ads next-gen SDK (not served here).
// No ad can be had: every load is answered at once with NO_FILL.
package unnamed;

public final class RewardedAdLoader {
    private RewardedAdLoader() {
    }

    public static void load(AdLoadRequest request, AdLoadListener<ads_mobile_sdk.ty2> listener) {
        listener.onAdFailedToLoad(new LoadFailure(LoadErrorCode.NO_FILL, "No ad: the Google Mobile Ads SDK is not in this build", null));
    }
}
