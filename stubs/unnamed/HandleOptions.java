// Stand-in for an internal piece of the Google Mobile Ads next-gen SDK (not served), which R8 placed under the name
// unnamed.HandleOptions: the options a web-view request is handled with. The app's code only passes them on; the ads
// stand-in loads and serves no ad.
package unnamed;

public final class HandleOptions {
}
