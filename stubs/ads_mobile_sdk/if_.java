// Stand-in for ads_mobile_sdk.if_, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// app-not-responding states the SDK's watchdog reports. Only the members this app's code uses; the ads stand-in loads
// and serves no ad.
package ads_mobile_sdk;

public enum if_ {
    NO_ANR,
    ANR
}
