// Stand-in for an internal piece of the Google Mobile Ads next-gen SDK (not served), which R8 placed under the name
// unnamed.AdFailure: the error an ad that failed to show reports to its listener. The app's code only passes it on;
// the ads stand-in loads and serves no ad.
package unnamed;

public final class AdFailure {
}
