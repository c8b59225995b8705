/*
 * Holds two fixed bookmark catalogs, plus thin wrappers that move Tink key parameters to and from
 * their serialized proto form.
 */
package unnamed;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.TinkProtoParametersFormat;

import java.security.GeneralSecurityException;
import java.util.List;

public abstract class CatalogUtils {
    /**
     * Returns eight Bookmark entries as a raw List in the order written; new Bookmark objects are
     * built on every call.
     */
    public static List getSocialSites() {
        // Read once, so every entry in the list carries the same timestamp in epoch milliseconds.
        long currentTimeMillis = System.currentTimeMillis();
        return ArrayUtils.asList(new Bookmark[]{
                new Bookmark(currentTimeMillis, "Google", "https://www.google.com"),
                new Bookmark(currentTimeMillis, "Yandex", "https://yandex.com"),
                new Bookmark(currentTimeMillis, "Bing", "https://www.bing.com"),
                new Bookmark(currentTimeMillis, "YouTube", "https://m.youtube.com"),
                new Bookmark(currentTimeMillis, "Instagram", "https://www.instagram.com"),
                new Bookmark(currentTimeMillis, "Facebook", "https://m.facebook.com"),
                new Bookmark(currentTimeMillis, "X", "https://x.com"),
                new Bookmark(currentTimeMillis, "Reddit", "https://www.reddit.com")
        });
    }

    /**
     * Same shape as getSocialSites: eight entries share one timestamp, and the first three match
     * that list's first three by title and address.
     */
    public static List getStreamingSites() {
        long currentTimeMillis = System.currentTimeMillis();
        return ArrayUtils.asList(new Bookmark[]{
                new Bookmark(currentTimeMillis, "Google", "https://www.google.com"),
                new Bookmark(currentTimeMillis, "Yandex", "https://yandex.com"),
                new Bookmark(currentTimeMillis, "Bing", "https://www.bing.com"),
                new Bookmark(currentTimeMillis, "YouTube", "https://www.youtube.com"),
                new Bookmark(currentTimeMillis, "Netflix", "https://www.netflix.com"),
                new Bookmark(currentTimeMillis, "Prime Video", "https://www.primevideo.com"),
                new Bookmark(currentTimeMillis, "Disney+", "https://www.disneyplus.com"),
                new Bookmark(currentTimeMillis, "Spotify", "https://open.spotify.com")
        });
    }

    /**
     * Parses a serialized key proto (Tink's parameters format): a copy of Tink's
     * TinkProtoParametersFormat.parse, pointed at the served Tink.
     */
    public static Parameters parseKey(byte[] bArr) throws GeneralSecurityException {
        // Throws GeneralSecurityException when the bytes cannot be parsed into parameters.
        return TinkProtoParametersFormat.parse(bArr);
    }

    /** Reverse of parseKey: Tink's TinkProtoParametersFormat.serialize. */
    public static byte[] serializeKey(Parameters obj) throws GeneralSecurityException {
        // Throws GeneralSecurityException when the parameters cannot be serialized in this format.
        return TinkProtoParametersFormat.serialize(obj);
    }
}
