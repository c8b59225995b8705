// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (not served): the SDK's read-only map view
// that DeviceCareFunctions.createHandler (an SDK static R8 merged into that class) wraps in an ads_mobile_sdk.au
// holder of kind 4. The app's code only passes it on, so the stand-in has no members; it loads and serves no ad.
package unnamed;

public class UnmodifiableMapAdapter {
}
