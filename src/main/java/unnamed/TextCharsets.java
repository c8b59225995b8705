package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** kotlin.text.Charsets.UTF_8 under the names the code reads it by (Kotlin's default charset). */
public final class TextCharsets {
    public static final Charset DEFAULT = Charsets.UTF_8;
    public static final Charset UTF_8 = Charsets.UTF_8;
    public static final Charset UTF8 = Charsets.UTF_8;

    private TextCharsets() {
    }
}
