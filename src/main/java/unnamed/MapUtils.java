package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The search engines the search settings list offers (settings_search_engine_values) and the search
 * URL prefix each one is stored as ("web_search_engine": InputResolver and ProcessingController
 * append the encoded query to it). Google's and DuckDuckGo's prefixes are the ones the app already
 * uses; Bing's is its public search URL.
 */
public final class MapUtils {
    public static final Map<String, String> entries = new LinkedHashMap<>();

    static {
        entries.put("google", "https://www.google.com/search?q=");
        entries.put("bing", "https://www.bing.com/search?q=");
        entries.put("duckduckgo", "https://duckduckgo.com/?q=");
    }

    private MapUtils() {
    }
}
