// Stand-in for ads_mobile_sdk.ProtoStatus, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// a status enum of the SDK's protos. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public enum ProtoStatus {
    STATUS_UNKNOWN,
    UNRECOGNIZED;

    public static ProtoStatus forNumber(int number) {
        return number == 0 ? STATUS_UNKNOWN : null;
    }
}
