// Stand-in for ads_mobile_sdk.DurationFlagType, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the flag type of duration-valued SDK flags. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk

object DurationFlagType : ao("duration")
