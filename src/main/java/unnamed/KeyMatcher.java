package unnamed;

import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * NetUtils.getPropertyOrEnv's key test (OpenTelemetry's ConfigUtil pattern): an entry matches when
 * its normalized key equals the wanted dotted key. Kind 0 tests system properties, lower-cased
 * with dashes turned into dots ("HTTP-PROXY" -> "http.proxy"); kind 1 environment variables,
 * lower-cased with underscores turned into dots ("HTTP_PROXY" -> "http.proxy").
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
        String name = String.valueOf(((Map.Entry) obj).getKey()).toLowerCase(Locale.ROOT);
        name = this.kind == 1 ? name.replace('_', '.') : name.replace('-', '.');
        return name.equals(this.key);
    }
}
