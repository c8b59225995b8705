/*
 * Classifies a stream URL and MIME type as either DIRECT or NOT_DIRECT_OR_PROTECTED. The URL must
 * use http or https, compared in lowercase. The result is DIRECT only when neither the path nor
 * the media type points to an HLS or DASH manifest or to a widevine or drm protected stream. Parse
 * failures are caught, so a bad URL is rejected by the scheme test, and a bad path falls back to
 * an empty path.
 */
package unnamed;

import java.net.URI;
import java.util.Locale;
import java.util.Set;

public abstract class StreamSourceClassifier {

    /**
     * Manifest media types matched against the MIME type without its parameters.
     */
    public static final Set manifestMimeTypes =
            ArrayUtils.toSet(new String[]{
                    "application/vnd.apple.mpegurl",
                    "application/x-mpegurl",
                    "application/dash+xml"
            });


    public static PlaybackType classifyDirectPlayback(String url, String mimeType) {
        Object schemeResult;
        // Any parse failure, including a null url, is caught and wrapped in a FailureResult, which
        // then counts as no scheme.
        try {
            String scheme = new URI(url).getScheme();
            if (scheme != null) {
                schemeResult = scheme.toLowerCase(Locale.ROOT);
            } else {
                schemeResult = null;
            }
        } catch (Throwable th) {
            schemeResult = new FailureResult(th);
        }
        String lowerScheme = schemeResult instanceof FailureResult ? null : (String) schemeResult;
        // A missing, unparseable or non-http(s) scheme, such as ftp, returns
        // NOT_DIRECT_OR_PROTECTED right away.
        if (!CollectionUtils.contains((Iterable) ArrayUtils.toSet(new String[]{"http", "https"}), lowerScheme)) {
            return PlaybackType.NOT_DIRECT_OR_PROTECTED;
        }

        Object pathResult;
        try {
            String path = new URI(url).getPath();
            pathResult = (path == null ? "" : path).toLowerCase(Locale.ROOT);
        } catch (Throwable th2) {
            pathResult = new FailureResult(th2);
        }
        // A failed path parse becomes the empty string, so only the MIME checks can still reject
        // the stream.
        String lowerPath = pathResult instanceof FailureResult ? "" : (String) pathResult;
        // Media type without parameters such as "; charset=..."
        String baseType = StringUtils.substringBefore(mimeType == null ? "" : mimeType, ';').toLowerCase(Locale.ROOT);
        // The full type with its parameters is checked as well, so a widevine or drm marker that
        // appears only after the ';' is still caught.
        String fullType = (mimeType == null ? "" : mimeType).toLowerCase(Locale.ROOT);

        // The path is already lowercased, so an https URL ending in .M3U8 is rejected. One ending
        // in .mp4 with type video/mp4 and no drm marker passes and returns DIRECT.
        if (!StringUtils2.endsWith(lowerPath, ".m3u8", false) && !StringUtils2.endsWith(lowerPath, ".mpd", false) && !manifestMimeTypes.contains(baseType) &&
            !StringUtils.contains(baseType, "widevine", false) && !StringUtils.contains(baseType, "drm", false) && !StringUtils.contains(fullType, "widevine", false) && !StringUtils.contains(fullType, "drm", false)) {
            return PlaybackType.DIRECT;
        }
        return PlaybackType.NOT_DIRECT_OR_PROTECTED;
    }
}
