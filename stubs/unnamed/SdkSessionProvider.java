// Stand-in for an internal interface of the Google Mobile Ads next-gen SDK (not served), which R8 placed under the name
// unnamed.SdkSessionProvider: the SDK component that hands out its native ad loader session and its core service. The
// app's merged OfferBinding implements it; the ads stand-in loads and serves no ad.
package unnamed;

public interface SdkSessionProvider {
    ads_mobile_sdk.wo2 getSdkSession();

    ads_mobile_sdk.b71 getSdkService();
}
