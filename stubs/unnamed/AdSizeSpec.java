// Stand-in for the ad size of the Google Mobile Ads next-gen SDK, which is not served: the value AdSizes builds for
// anchored, inline and inline-adaptive banners (width and height in dp). Only what the code uses; the ads stand-in
// loads and serves no ad.
package unnamed;

public final class AdSizeSpec {
    public final int width;
    public final int height;

    /** The SDK's constructor as AdSizes calls it: no name, width and height in dp, and the SDK's own flag bits. */
    public AdSizeSpec(Object name, int width, int height, int flags) {
        this.width = width;
        this.height = height;
    }
}
