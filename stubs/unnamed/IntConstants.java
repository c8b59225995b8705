// Stand-in for an internal piece of the Google Mobile Ads next-gen SDK (not served), which R8 placed under the name
// unnamed.IntConstants: the ordinal of an Open Measurement creative type given by its number (1..3). Only the members
// the app's code calls; the ads stand-in loads and serves no ad.
package unnamed;

public final class IntConstants {
    private IntConstants() {
    }

    public static int ordinal(int type) {
        return type - 1;
    }
}
