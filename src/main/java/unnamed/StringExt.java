package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin string functions under the names the code calls (kotlin.text). */
public final class StringExt {
    private StringExt() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /**
     * split(text, delimiters) with its defaulted arguments: the mask's bits 2 (ignoreCase) and 4
     * (limit) are always defaulted by the callers, so case is matched and there is no limit.
     */
    public static List split(CharSequence text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
