// Stand-in for ads_mobile_sdk.ValueStore, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// a store of values found by key. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public interface ValueStore {
    Object find(String key, Object factory);
}
