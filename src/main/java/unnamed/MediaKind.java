package unnamed;

/**
 * The kind of a detected media URL (MediaUrlFilter): unknown, video, audio, or a streaming
 * playlist (HLS/DASH). UNKNOWN as a hint means "no hint".
 */
public enum MediaKind {
    UNKNOWN,
    VIDEO,
    AUDIO,
    STREAM
}
