/*
 * Collects candidate media URLs in insertion order and keeps at most 200 distinct entries, keyed
 * by the trimmed URL. addEntry accepts only http or https URLs of up to 4096 characters. When no
 * kind hint is given, it also needs a media MIME type, a known media extension or a media marker
 * in the query. For an accepted URL it merges with any stored entry: it resolves a MIME type, the
 * higher priority, a media kind, a scheme-and-host origin and a direct-playback flag, and it
 * replaces the entry only when the result differs. Static extension and MIME sets drive this
 * classification.
 */
package unnamed;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Keeps up to 200 detected media URLs, keyed by their trimmed http(s) URL.
 */
public final class MediaUrlFilter {
    /**
     * Extensions treated as video; they also supply the "video/<ext>" fallback MIME type.
     */
    public static final Set videoExtensions = SetFactory.setOf(new String[]{"mp4", "webm", "mkv", "mov", "m4v", "3gp", "avi", "wmv", "flv", "f4v", "mpg", "mpeg", "mpe", "ts", "m2ts", "mts", "vob", "ogv", "ogm", "asf", "divx"});
    public static final Set audioExtensions = SetFactory.setOf(new String[]{"mp3", "m4a", "aac", "ogg", "opus", "wav", "flac", "aif", "aiff", "amr", "wma", "weba", "ape", "alac"});
    public static final Set playlistExtensions;
    /**
     * Union of the video, audio and playlist extensions, used to accept URLs that come without a
     * kind hint.
     */
    public static final LinkedHashSet mediaExtensions;
    public static final Set playlistMimeTypes;
    /**
     * Lower-case substrings searched for in the lower-cased raw query; both the encoded (%2f) and
     * the plain slash forms are listed because the raw query is never decoded.
     */
    public static final Set mediaUrlHints;
    /**
     * Insertion-ordered map from trimmed URL to its MediaEntry; putting an existing key again
     * keeps the key's original position.
     */
    public final LinkedHashMap entries;

    static {
        playlistExtensions = SetFactory.setOf(new String[]{"m3u8", "mpd"});
        mediaExtensions = (LinkedHashSet) SetOperations.plus(SetOperations.plus(videoExtensions, (Iterable) audioExtensions), (Iterable) playlistExtensions);
        playlistMimeTypes = SetFactory.setOf(new String[]{"application/vnd.apple.mpegurl", "application/x-mpegurl", "application/dash+xml"});
        mediaUrlHints = SetFactory.setOf(new String[]{"mime=video%2f", "mime=audio%2f", "mime=video/", "mime=audio/", "format=mp4", "format=webm", "format=mp3", "format=m4a"});
    }

    public MediaUrlFilter() {
        this.entries = new LinkedHashMap();
    }

    /** Returns the lower-case extension of the URL path (1 to 5 characters), or null. */
    public static String getFileExtension(String s) {
        try {
            String path = new URI(s).getPath();
            // Takes the text after the last dot of the path, so "/a/b.MP4" yields "mp4"; the
            // length check then rejects an empty result or one longer than five characters.
            String extension = StringUtils.substringAfterLast('.', path == null ? "" : path, "").toLowerCase(Locale.US);
            if (extension.length() <= 0 || extension.length() > 5) {
                return null;
            }
            return extension;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Returns true only when the map changes, either by gaining a new entry or by replacing one
     * with different content.
     */
    public final boolean addEntry(DetectionPriority priority, MediaKind hint, String url, String mimeType) {
        String trimmed = StringUtils.trim(url).toString();
        String candidate;
        // Empty or overlong URLs (more than 4096 characters) are rejected before any parsing.
        if (trimmed.length() == 0 || trimmed.length() > 4096) {
            candidate = null;
        } else {
            String scheme;
            try {
                scheme = new URI(trimmed).getScheme();
                if (scheme != null) {
                    scheme = scheme.toLowerCase(Locale.US);
                }
            } catch (Throwable e) {
                scheme = null;
            }
            candidate = !kotlin.jvm.internal.Intrinsics.areEqual(scheme, "http") && !kotlin.jvm.internal.Intrinsics.areEqual(scheme, "https") ? null : trimmed;
        }
        if (candidate == null) {
            return false;
        }
        final MediaKind unknown = MediaKind.UNKNOWN;
        final Set playlistMimeTypes = MediaUrlFilter.playlistMimeTypes;
        // An explicit kind hint skips the media-signal check entirely.
        if (hint == unknown) {
            String normalizeMimeType = CameraSizeUtils.normalizeMimeType(mimeType);
            if (normalizeMimeType == null) {
                normalizeMimeType = "";
            }
            if (!StringUtils2.startsWith(normalizeMimeType, "video/", false) && !StringUtils2.startsWith(normalizeMimeType, "audio/", false) && !playlistMimeTypes.contains(normalizeMimeType)
                    && !CollectionUtils.contains(MediaUrlFilter.mediaExtensions, getFileExtension(candidate))) {
                // Without a type hint, a known media MIME type or extension, only accept URLs whose query names a media format.
                boolean hasMediaHint;
                try {
                    String rawQuery = new URI(candidate).getRawQuery();
                    String query = (rawQuery != null ? rawQuery : "").toLowerCase(Locale.US);
                    hasMediaHint = false;
                    for (Object urlHint : MediaUrlFilter.mediaUrlHints) {
                        if (StringUtils.contains(query, (CharSequence) urlHint, false)) {
                            hasMediaHint = true;
                            break;
                        }
                    }
                } catch (Throwable e) {
                    hasMediaHint = false;
                }
                if (!hasMediaHint) {
                    return false;
                }
            }
        }
        final LinkedHashMap entries = this.entries;
        final MediaEntry existing = (MediaEntry) entries.get(candidate);
        // Updates to stored URLs always go ahead; a new URL is accepted only while fewer than 200
        // are stored, so the 201st distinct URL is dropped.
        if (existing != null || entries.size() < 200) {
            final Set audioExtensions = MediaUrlFilter.audioExtensions;
            final Set videoExtensions = MediaUrlFilter.videoExtensions;
            // MIME precedence: the normalized argument first, then the stored entry's type, then a
            // guess from a video or audio extension; a playlist extension yields no guessed type.
            String resolvedMimeType = CameraSizeUtils.normalizeMimeType(mimeType);
            if (resolvedMimeType == null) {
                resolvedMimeType = (existing != null) ? existing.mimeType : null;
                if (resolvedMimeType == null) {
                    final String extension = getFileExtension(candidate);
                    if (extension != null) {
                        if (videoExtensions.contains(extension)) {
                            resolvedMimeType = "video/".concat(extension);
                        } else {
                            resolvedMimeType = (audioExtensions.contains(extension) ? "audio/".concat(extension) : null);
                        }
                    } else {
                        resolvedMimeType = null;
                    }
                }
            }
            DetectionPriority currentPriority;
            if (existing != null) {
                currentPriority = existing.priority;
            } else {
                currentPriority = priority;
            }
            // The higher of the stored and the new priority wins.
            DetectionPriority resolvedPriority = GeneralUtils.compareNullable(Integer.valueOf(currentPriority.ordinal()), Integer.valueOf(priority.ordinal())) >= 0 ? currentPriority : priority;
            final MediaKind stream = MediaKind.STREAM;
            MediaKind kind;
            // Video is tested first, then audio, then playlist; "a.mp4" given "audio/mp4" becomes
            // VIDEO because the extension check is ORed into the video test, and "clip.m3u8" with
            // no MIME type becomes STREAM.
            if (resolvedMimeType != null && StringUtils2.startsWith(resolvedMimeType, "video/", false) || CollectionUtils.contains((Iterable) videoExtensions, getFileExtension(candidate))) {
                kind = MediaKind.VIDEO;
            } else if ((resolvedMimeType != null && StringUtils2.startsWith(resolvedMimeType, "audio/", false)) || CollectionUtils.contains((Iterable) audioExtensions, getFileExtension(candidate))) {
                kind = MediaKind.AUDIO;
            } else if (CollectionUtils.contains((Iterable) playlistMimeTypes, resolvedMimeType) || CollectionUtils.contains((Iterable) MediaUrlFilter.playlistExtensions, getFileExtension(candidate))) {
                kind = stream;
            } else {
                kind = unknown;
            }
            // A detected stream always stays a stream; otherwise an explicit hint or the stored kind overrides.
            if (kind != stream) {
                MediaKind explicitKind = (hint == unknown) ? null : hint;
                if (explicitKind == null) {
                    explicitKind = (existing != null) ? existing.kind : null;
                }
                if (explicitKind != null) {
                    kind = explicitKind;
                }
            }
            // Streams are never marked direct; other kinds ask the classifier, passing the raw
            // MIME argument rather than the resolved one.
            boolean direct = kind != stream && StreamSourceClassifier.classifyDirectPlayback(candidate, mimeType) == PlaybackType.DIRECT;
            String origin;
            try {
                URI uri = new URI(candidate);
                String host = uri.getHost();
                if (host != null) {
                    origin = uri.getScheme() + "://" + host;
                } else {
                    origin = null;
                }
            } catch (Throwable e) {
                origin = null;
            }
            // The direct flag is ANDed with the stored value, so once an entry is not direct,
            // later updates cannot make it direct again.
            boolean isDirect = existing != null ? direct & existing.direct : direct;
            MediaEntry entry = new MediaEntry(candidate, resolvedMimeType, resolvedPriority, kind, origin, isDirect);
            // When the rebuilt entry equals the stored one, the map is left untouched and false is
            // returned.
            if (!entry.equals(existing)) {
                entries.put(candidate, entry);
                return true;
            }
        }
        return false;
    }

}
