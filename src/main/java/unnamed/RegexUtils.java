package unnamed;

import java.util.regex.Pattern;

/** Kotlin's Regex steps as the decompiled code calls them. */
public final class RegexUtils {
    private RegexUtils() {
    }

    /** Every match of [regex] in [input] replaced by [replacement] (Regex(regex).replace(input, replacement)). */
    public static String replaceAll(String regex, CharSequence input, String replacement) {
        return Pattern.compile(regex).matcher(input).replaceAll(replacement);
    }
}
