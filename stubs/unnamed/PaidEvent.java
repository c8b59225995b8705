// Stand-in for an internal piece of the Google Mobile Ads next-gen SDK (not served), which R8 placed under the name
// unnamed.PaidEvent: the value an ad earned, reported to the paid-event listener. The app's code only passes it on; the
// ads stand-in loads and serves no ad.
package unnamed;

public final class PaidEvent {
}
