// Stand-in for the Google Mobile Ads next-gen SDK's renderer of an ad's HTML content into a container (an internal,
// obfuscated SDK class; the SDK is not served). The ads stand-in loads and serves no ad, so it renders nothing.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdContentRenderer {
    private AdContentRenderer() {
    }

    public static void render(Context context, FrameLayout layout, String content) {
    }
}
