package unnamed;

import android.net.Uri;

import java.util.Locale;

/** Host names of the addresses that site settings and the privacy lists are kept by. */
public final class UrlHostParser {
    private UrlHostParser() {
    }

    /**
     * The lower-case host of a URL, or of a bare host such as "example.com" or "example.com/path";
     * null when there is none (blank text, a data: or about: URL).
     */
    public static String parseHost(String url) {
        if (url == null) {
            return null;
        }
        String text = url.trim();
        if (text.isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(text.contains("://") ? text : "https://" + text);
        String host = uri.getHost();
        if (host == null || host.isEmpty()) {
            return null;
        }
        return host.toLowerCase(Locale.ROOT);
    }

    /** The host as the privacy lists keep it: parsed like {@link #parseHost} and without a leading "www.". */
    public static String normalizeHost(String site) {
        String host = parseHost(site);
        if (host != null && host.startsWith("www.")) {
            host = host.substring(4);
        }
        return host == null || host.isEmpty() ? null : host;
    }

    /** True when the host is the listed one or one of its subdomains. */
    public static boolean matchesHost(String host, String listed) {
        return host.equals(listed) || host.endsWith("." + listed);
    }
}
