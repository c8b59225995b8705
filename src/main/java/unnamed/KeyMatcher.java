package unnamed;

import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * NetUtils.getPropertyOrEnv's key test: an entry matches when its key, lower-cased with its
 * separators turned into dots, equals the wanted dotted key. Kind 0 tests system properties
 * ("http-proxy" -> "http.proxy"), kind 1 environment variables, whose names also use
 * underscores ("HTTP_PROXY" -> "http.proxy"; the underscore form is a guess, named as such).
 */
public final class KeyMatcher implements Predicate {
    public final String key;
    public final byte kind;

    public KeyMatcher(String key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        String name = String.valueOf(((Map.Entry) obj).getKey()).toLowerCase(Locale.ROOT).replace("-", ".");
        if (this.kind == 1) {
            name = name.replace("_", ".");
        }
        return name.equals(this.key);
    }
}
