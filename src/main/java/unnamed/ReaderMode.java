package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reader mode's two steps around ClientConfig.openReaderMode's script: the Readability source from the app's assets
 * ("web/readability.js", as ContinuationDispatcher kind 13 reads it), and running the built script in the page and
 * showing the HTML it returns in place of the page (the evaluateJavascript of WebViewScriptCoroutine kind 0,
 * "handleReaderMode"). The result arrives as a JSON string; a script that yields nothing leaves the page as it is.
 */
public final class ReaderMode {
    private ReaderMode() {
    }

    public static String readabilityScript(Context context) throws IOException {
        try (InputStream stream = context.getAssets().open("web/readability.js");
             Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            StringBuilder text = new StringBuilder();
            char[] buffer = new char[8192];
            int read;
            while ((read = reader.read(buffer)) != -1) {
                text.append(buffer, 0, read);
            }
            return text.toString();
        }
    }

    public static void render(WebView webView, String script) {
        if (!WebViewUtils.isWebViewUsable(webView)) {
            return;
        }
        webView.evaluateJavascript(script, resultCallback(webView));
    }

    /** Shows the HTML the reader-mode script returns in place of the page (also WebViewScriptCoroutine kind 0's). */
    public static android.webkit.ValueCallback<String> resultCallback(WebView webView) {
        return result -> {
            String html = decode(result);
            if (html != null && WebViewUtils.isWebViewUsable(webView)) {
                webView.loadDataWithBaseURL(webView.getUrl(), html, "text/html", "UTF-8", null);
            }
        };
    }

    static String decode(String jsonValue) {
        if (jsonValue == null || "null".equals(jsonValue)) {
            return null;
        }
        try {
            return new JSONArray("[" + jsonValue + "]").optString(0, null);
        } catch (JSONException e) {
            return null;
        }
    }
}
