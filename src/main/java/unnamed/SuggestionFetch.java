package unnamed;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

/**
 * Search suggestions for a query in a language (SearchSuggestionProvider's fetch): the body R8
 * merged into CoroutineTask5 as its kind 1, split out so the suggestion list does not reach the
 * camera, runtime and ads bodies merged beside it. The suggestion host is a setting (system
 * property torlelio.suggest.url), so runs and tests can point it at this machine. Any failure
 * gives an empty list. It does not suspend: invoke returns the list.
 */
public final class SuggestionFetch implements Function2<Object, Object, Object> {
    private final String query;
    private final String language;

    public SuggestionFetch(String query, String language) {
        this.query = query;
        this.language = language;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        List items = EmptyList.INSTANCE;
        try {
            String url = String.format(System.getProperty("torlelio.suggest.url", "https://suggestqueries.google.com/complete/search?client=firefox&q=%s&hl=%s"), Arrays.copyOf(new Object[]{URLEncoder.encode(query, "UTF-8"), language}, 2));
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            Call call = NetworkConfig.DEFAULT_CLIENT.newCall(builder.build());
            Response response = call.execute();
            List suggestions = items;
            try {
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response);
                }
                String body = response.body().string();
                if (body.length() != 0) {
                    JsonElement jsonNode = JsonParser.parseString(body);
                    if (jsonNode.isJsonArray() && jsonNode.getAsJsonArray().size() > 1) {
                        // Second element of the response holds the suggestion strings.
                        JsonArray suggestionArray = jsonNode.getAsJsonArray().get(1).getAsJsonArray();
                        Type type = new StringListTypeToken().getType();
                        Object parsed = new Gson().fromJson(suggestionArray, type);
                        parsed.getClass();
                        suggestions = (List) parsed;
                    }
                }
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(response, th);
                throw th;
            }
            response.close();
            return suggestions;
        } catch (CancellationException e2) {
            throw e2;
        } catch (Exception e3) {
            Log.e("GoogleSuggestAPI", "getSuggestions: error fetching suggestions", e3);
        }
        return items;
    }
}
