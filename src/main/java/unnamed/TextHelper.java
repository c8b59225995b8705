package unnamed;

import android.widget.TextView;

/** Outlined string steps: joined texts, and the steps of data-class hashCode/toString. */
public final class TextHelper {
    private TextHelper() {
    }

    /** Sets first + separator + second on the view. */
    public static void setJoined(String first, String separator, String second, TextView view) {
        view.setText(first + separator + second);
    }

    /** One data-class hashCode step: (hash + the value's hash) * multiplier; null hashes to 0. */
    public static int mixHash(int hash, Object value, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b).append(c).append(d).append(e);
        return builder;
    }
}
