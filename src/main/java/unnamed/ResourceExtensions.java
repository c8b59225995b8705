package unnamed;

import java.util.Set;

/**
 * File extensions by which BrowserWebViewClient types a subresource when its Sec-Fetch-Dest header
 * says nothing (lowercased, without the dot). Media are the extensions MediaUrlFilter already
 * treats as video, audio or playlists. GUESS: the script, image, style and font sets are the
 * common web ones; nothing in the tree lists them.
 */
public final class ResourceExtensions {
    public static final Set scripts = SetFactory.setOf(new String[]{"js", "mjs", "cjs"});
    public static final Set images = SetFactory.setOf(new String[]{"png", "jpg", "jpeg", "gif", "webp", "avif", "svg", "ico", "bmp"});
    public static final Set styles = SetFactory.setOf(new String[]{"css"});
    public static final Set fonts = SetFactory.setOf(new String[]{"woff", "woff2", "ttf", "otf", "eot"});
    public static final Set media = MediaUrlFilter.mediaExtensions;

    private ResourceExtensions() {
    }
}
