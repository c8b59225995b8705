/*
 * Works out CPU family and bitness, plus a User-Agent architecture suffix, from the os.arch
 * property once at class load. It also offers HTTP string helpers: a Chrome-style User-Agent
 * builder, a version normaliser and a header value check.
 */
package unnamed;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

public abstract class HttpPlatformUtils {

    public static final Pair PLATFORM;

    public static final String ARCH_SUFFIX;

    static {
        // A missing os.arch counts as x86_64, and any unrecognised value also maps to x86 with 64
        // bits.
        String arch = System.getProperty("os.arch");
        if (arch == null) arch = "x86_64";
        Pair platform = switch (arch) {
            case "amd64", "x86_64" -> new Pair("x86", "64");
            case "aarch64" -> new Pair("arm", "64");
            case "arm" -> new Pair("arm", "32");
            case "x86" -> new Pair("x86", "32");
            default -> new Pair("x86", "64");
        };
        PLATFORM = platform;

        String osArch = System.getProperty("os.arch");
        if (osArch == null) osArch = "x86_64";
        // Unlisted values such as amd64 fall through to the default x86_64.
        ARCH_SUFFIX = switch (osArch) {
            case "aarch64" -> "aarch64";
            case "arm" -> "armv7";
            case "x86" -> "i686";
            default -> "x86_64";
        };
    }

    /** Build a Chrome-style User-Agent string for the given browser version. */
    public static String buildUserAgent(String version) {
        return "Mozilla/5.0 (X11; Linux " + ARCH_SUFFIX + ") AppleWebKit/537.36 "
                + "(KHTML, like Gecko) Chrome/" + version + " Safari/537.36";
    }

    /** Normalise a version string to exactly 4 dot-separated numeric segments; returns it unchanged if none is numeric. */
    public static String normalizeVersion(String ver) {
        // At most 6 pieces are split off. Segments that NumberParser.toIntOrNull rejects are
        // dropped, and kept segments are rewritten from the resulting Integer.
        Iterable<String> split = (Iterable<String>) StringUtils.split(ver, new String[]{"."}, 6);
        ArrayList<String> parts = new ArrayList<>();
        for (String part : split) {
            Integer i = NumberParser.toIntOrNull(part);
            String value = i != null ? i.toString() : null;
            if (value != null) parts.add(value);
        }
        List<String> result = new ArrayList<>(parts);
        // With at least one kept segment, padding and truncation force exactly four: three
        // segments gain a trailing "0", and six are cut to four.
        if (result.isEmpty()) return ver;
        while (result.size() < 4) result.add("0");
        Iterable trimmed = (Iterable) CollectionUtils.take(result, 4);
        return CollectionUtils.joinToString(trimmed, ".", null, null, 0, null, 62);
    }

    /** Trims the value; null if it is empty, longer than 1024 characters or contains control characters. */
    public static String sanitizeHeaderValue(String value) {
        String trimmed = StringUtils.trim(value).toString();
        // Length is checked after trimming: 1024 characters pass and 1025 do not, and
        // all-whitespace input becomes empty and returns null.
        if (trimmed.length() <= 0 || trimmed.length() > 1024) {
            return null;
        } else {
            for (int i = 0; i < trimmed.length(); i++) {
                char charAt = trimmed.charAt(i);
                // Any character below space, or DEL, rejects the whole value, so an inner tab also
                // gives null.
                if (charAt < ' ' || charAt == (char) 127) {
                    return null;
                }
            }
            return trimmed;
        }
    }
}
