/*
 * Gson type token that keeps the generic List<? extends String> type past erasure.
 */
package unnamed;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
