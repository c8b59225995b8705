package unnamed;

import android.view.View;

import java.util.Locale;

import np.NPFog;

/** Small static helpers: a character's upper case, and the web view of a custom tab or web app screen. */
public final class CharCaseUtils {
    private CharCaseUtils() {
    }

    /** The character in upper case, as a string (one character can give more, as "ß" gives "SS"). */
    public static String toUpperCase(char c) {
        return String.valueOf(c).toUpperCase(Locale.ROOT);
    }

    /** The browser web view inside the screen's root, or null while there is none. */
    public static BrowserWebView findWebView(CrosshairBinding binding) {
        return (BrowserWebView) ((View) binding.root).findViewById(NPFog.d(2092632546));
    }

    /** The same view as findWebView. */
    public static BrowserWebView findBrowserView(CrosshairBinding binding) {
        return findWebView(binding);
    }
}
