// Stand-in for an internal piece of the Google Mobile Ads next-gen SDK (not served), which R8 placed under the name
// unnamed.MediaTypeMapping: the switch table R8 made for the SDK's Open Measurement creative types (1 display, 2 video,
// 3 native, by ordinal): display has no media events (1 = none), video and native report them from JavaScript (2).
// Only the members the app's code calls; the ads stand-in loads and serves no ad.
package unnamed;

public final class MediaTypeMapping {
    public static final int[] table = {1, 2, 2};

    private MediaTypeMapping() {
    }
}
