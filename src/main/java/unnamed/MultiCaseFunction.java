/*
 * Packs six unrelated two-argument callbacks into one Function2, with the kind byte fixed at
 * construction selecting the case that invoke runs. The cases cover a custom-view callback
 * returning Unit, joining coroutine context elements into text, sizing a bitmap, rethrowing an
 * IOException for a file, saving quick-search grid menu customisation, and parsing one stored
 * search history entry. Each case casts the arguments to the types it expects, so a mismatched
 * kind and argument pair fails with ClassCastException.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Set;

public final class MultiCaseFunction implements Function2 {
    public final byte kind;

    public MultiCaseFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                View view = (View) first;
                WebChromeClient.CustomViewCallback customViewCallback = (WebChromeClient.CustomViewCallback) second;
                // Only null-checks its arguments and returns Unit; nothing else is done with the
                // view or the callback.
                view.getClass();
                customViewCallback.getClass();
                return Unit.INSTANCE;
            case 1:
                String joined = (String) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                joined.getClass();
                element.getClass();
                // Folds elements into a comma-separated string: starting from "" with element A
                // gives "A", then "A" with B gives "A, B".
                return joined.length() == 0 ? element.toString() : new StringBuilder(joined).append(", ").append(element).toString();
            case 2:
                String cacheKey = (String) first;
                Bitmap bitmap = (Bitmap) second;
                cacheKey.getClass();
                bitmap.getClass();
                int byteCount = bitmap.getByteCount();
                // Never returns less than 1, so a bitmap reporting 0 bytes still counts as 1.
                return byteCount >= 1 ? byteCount : 1;
            case 3:
                File file = (File) first;
                IOException exception = (IOException) second;
                file.getClass();
                exception.getClass();
                // sneakyThrow throws the original IOException unwrapped, even though invoke
                // declares no checked exceptions, so the outer throw is never reached.
                throw MultiCaseFunction.<RuntimeException>sneakyThrow(exception);
            case 4:
                List list = (List) first;
                Set set = (Set) second;
                list.getClass();
                set.getClass();
                CustomizationConfig cachedConfig = new CustomizationConfig(list, set);
                // When the config is not ready, the stored quick-search preferences are cleared
                // instead of saving the normalised order and hidden set.
                if (!QuickSearchBars.isConfigReady()) {
                    QuickSearchBars.clearQuickSearchPrefs();
                } else {
                    QuickSearchBars.saveOrder(
                            "quicksearch_browser_grid_menu_order",
                            "quicksearch_browser_grid_menu_hidden",
                            QuickSearchBars.normalizeGridMenu(cachedConfig));
                }
                return Unit.INSTANCE;
            default:
                // This integer is carried into every item built from plain text.
                int intValue = ((Integer) first).intValue();
                String rawEntry = (String) second;
                rawEntry.getClass();
                SearchHistoryStore store = SearchHistoryStore.INSTANCE;
                // An entry that is blank after trimming yields null.
                String queryText = StringUtils.trim(rawEntry).toString();
                if (StringUtils.isBlank(queryText)) {
                    return null;
                }
                // Text not starting with "{" is a plain query: it becomes a HISTORY web-search
                // item whose text and payload are both the query.
                if (!StringUtils2.startsWith(queryText, "{", false)) {
                    return new SearchHistoryItem(queryText, SuggestionType.HISTORY, TargetType.WEB_SEARCH, queryText, intValue);
                }
                try {
                    Gson serializer = new Gson();
                    serializer.getClass();
                    SearchHistoryItem parsedValue = (SearchHistoryItem) serializer.fromJson(queryText, TypeToken.get(SearchHistoryItem.class));
                    // A parsed JSON item is rejected as null when its text or target payload is
                    // blank.
                    return (parsedValue == null || StringUtils.isBlank(parsedValue.getText()) || StringUtils.isBlank(parsedValue.getTargetPayload())) ? null : parsedValue;
                } catch (JsonSyntaxException e) {
                    Log.w("SearchHistoryDataStore", "parseHistoryItem: invalid history entry", e);
                    // Malformed JSON is logged and kept as a plain-text query rather than dropped.
                    return new SearchHistoryItem(queryText, SuggestionType.HISTORY, TargetType.WEB_SEARCH, queryText, intValue);
                }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
