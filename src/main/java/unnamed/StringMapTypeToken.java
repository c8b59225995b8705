/*
 * Gson type token that keeps the generic type of a map of string keys to string-to-string maps.
 */
package unnamed;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapTypeToken extends TypeToken<Map<String, Map<String, String>>> {
}
