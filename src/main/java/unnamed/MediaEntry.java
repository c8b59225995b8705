package unnamed;

import java.util.Objects;

/**
 * One media URL kept by MediaUrlFilter: the URL, its MIME type (or null), where it was seen,
 * its kind, the scheme://host it came from (or null), and whether it plays directly. Equal
 * entries mean a repeat changed nothing.
 */
public final class MediaEntry {
    public final String url;
    public final String mimeType;
    public final DetectionPriority priority;
    public final MediaKind kind;
    public final String origin;
    public final boolean direct;

    public MediaEntry(String url, String mimeType, DetectionPriority priority, MediaKind kind, String origin, boolean direct) {
        this.url = url;
        this.mimeType = mimeType;
        this.priority = priority;
        this.kind = kind;
        this.origin = origin;
        this.direct = direct;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaEntry)) {
            return false;
        }
        MediaEntry that = (MediaEntry) other;
        return Objects.equals(url, that.url) && Objects.equals(mimeType, that.mimeType) && priority == that.priority
                && kind == that.kind && Objects.equals(origin, that.origin) && direct == that.direct;
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, mimeType, priority, kind, origin, direct);
    }
}
