// Stand-in for ads_mobile_sdk.bn1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's JSON helpers, and its bridge to the JavaScript of a web view. Only the members this app's code uses; the ads
// stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.webkit.WebView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class bn1 {
    public static final Js a = new Js();

    /** The element as a JSON object, or null. */
    public static JsonObject a(JsonElement element) {
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    public static String a(JsonObject object, String key, String defaultValue) {
        JsonElement e = object == null ? null : object.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : defaultValue;
    }

    public static boolean a(JsonObject object, String key, boolean defaultValue) {
        JsonElement e = object == null ? null : object.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsBoolean() : defaultValue;
    }

    public static int a(JsonObject object, String key, int defaultValue) {
        JsonElement e = object == null ? null : object.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsInt() : defaultValue;
    }

    public static JsonArray e(JsonObject object, String key) {
        JsonElement e = object == null ? null : object.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : null;
    }

    /** The element's string when it is a JSON string, else null (the SDK's stringValue extension). */
    public static String stringValue(JsonElement element) {
        return element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() ? element.getAsString() : null;
    }

    public static final class Js {
        /** Calls a JavaScript function of the page with a JSON argument. */
        public void a(WebView webView, String function, String json, String callbackId) {
            if (webView != null) {
                webView.evaluateJavascript(function + "(" + json + ")", null);
            }
        }
    }
}
