package unnamed;

/**
 * StreamSourceClassifier's answer for a media URL: a plain http(s) file that can be played
 * directly, or a manifest (HLS/DASH) or DRM-protected stream.
 */
public enum PlaybackType {
    DIRECT,
    NOT_DIRECT_OR_PROTECTED
}
