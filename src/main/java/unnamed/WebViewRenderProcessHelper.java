/*
 * Static helpers. adjustBandLevels applies optional bass and treble curves to an array of band
 * levels. The other methods pass WebView render-process calls on to HapticEffects.
 */
package unnamed;
import unnamed.MathUtils;

import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;
import android.webkit.WebViewRenderProcessClient;

import java.util.Arrays;
import java.util.concurrent.Executor;

public abstract class WebViewRenderProcessHelper {
    /**
     * Only the first ten bands receive a curve gain; later bands get 0. The treble stage works on
     * the output of the bass stage, so the two add up. An empty array is returned as it stands
     * when bass is enabled.
     */
    public static int[] adjustBandLevels(int[] bandLevels, boolean bassEnabled, int bassStrength, boolean trebleEnabled, int trebleStrength) {
        if (bassEnabled) {
            if (bandLevels.length != 0) {
                // The strength is divided by 1000 and passed, with the bounds 0 and 1, to a91.y. A
                // result of 0 or less only copies the array.
                float bassMix = a91.y(bassStrength / 1000.0f, 0.0f, 1.0f);
                if (bassMix <= 0.0f) {
                    bandLevels = Arrays.copyOf(bandLevels, bandLevels.length);
                } else {
                    int[] bassCurve = {22, 18, 10, 4, -2, -2, 0, 0, 0, 0};
                    int[] bassResult = new int[bandLevels.length];
                    int k = 0;
                    while (k < bandLevels.length) {
                        int gain = k >= 0 && k < 10 ? bassCurve[k] : 0;
                        // For example, band 0 at level 50 with a mix of 0.5 gives 22*0.5+50 = 61.
                        // This is rounded by MathUtils.roundToInt and passed with bounds 0 and 100
                        // to a91.z.
                        bassResult[k] = a91.z(MathUtils.roundToInt((gain * bassMix) + ((float) bandLevels[k])), 0, 100);
                        k++;
                    }
                    bandLevels = bassResult;
                }
            }
        } else {
            bandLevels = Arrays.copyOf(bandLevels, bandLevels.length);
        }
        if (trebleEnabled && bandLevels.length != 0) {
            float trebleMix = a91.y(trebleStrength / 1000.0f, 0.0f, 1.0f);
            if (trebleMix <= 0.0f) {
                // A treble mix of 0 or less returns a copy of the bass-stage result.
                return Arrays.copyOf(bandLevels, bandLevels.length);
            }
            int[] trebleCurve = {-2, 4, 14, 18, 10, 2, -2, 0, 0, 0};
            int[] trebleResult = new int[bandLevels.length];
            for (int k = 0; k < bandLevels.length; k++) {
                int gain2 = k >= 0 && k < 10 ? trebleCurve[k] : 0;
                // Uses the same formula as the bass stage, but with the treble curve and applied
                // to the bass-stage levels.
                trebleResult[k] = a91.z(MathUtils.roundToInt((gain2 * trebleMix) + ((float) bandLevels[k])), 0, 100);
            }
            return trebleResult;
        }
        return bandLevels;
    }

    public static WebViewRenderProcess getRenderProcess(WebView view) {
        return HapticEffects.getRenderProcess(view);
    }

    public static WebViewRenderProcessClient getRenderProcessClient(WebView view) {
        return HapticEffects.getRenderProcessClient(view);
    }

    public static void releaseRenderProcess(WebView webView) {
        HapticEffects.releaseRenderProcess(webView);
    }

    public static void setRenderProcessClient(WebView webView, Executor executor) {
        HapticEffects.setRenderProcessClient(webView, executor);
    }
}
