// Stand-in for the ad load callback of the Google Mobile Ads next-gen SDK (not served here): one of the two methods is
// called once per load.
package unnamed;

public interface AdLoadListener<T> {
    void onAdLoaded(T ad);

    void onAdFailedToLoad(LoadFailure error);
}
