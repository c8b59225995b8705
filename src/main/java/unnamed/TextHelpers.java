package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's text helpers under the name the billing-offer and storage-pane code calls them by. */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static char lastChar(CharSequence text) {
        return StringsKt.last(text);
    }

    public static String trimEnd(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }
}
