// Stand-in for ads_mobile_sdk.ProtoTag, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// a tag enum of the SDK's protos. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public enum ProtoTag {
    TAG_UNKNOWN,
    UNRECOGNIZED
}
