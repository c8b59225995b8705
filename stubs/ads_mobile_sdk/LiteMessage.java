// Stand-in for ads_mobile_sdk.LiteMessage, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the message interface of the SDK's shaded protobuf-lite. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public interface LiteMessage {
    au0 toBuilder();
}
