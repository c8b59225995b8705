package unnamed;

import android.util.Log;
import android.webkit.ValueCallback;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The answer of BrowserWebViewClient's page-finished media scan: the script returns a JSON list of
 * {url, type, kind, source} (at most 100), which WebView hands back as a JSON string literal. Each
 * entry goes into the page's media filter; `kind` "video"/"audio" is the hint (anything else none),
 * `type` the MIME type. Then onScanned is told whether the filter changed.
 * GUESS: entries found in the document or its metadata rank as METADATA, entries from performance
 * resource timing (requests) as RESOURCE, as DetectionPriority describes the two.
 */
public final class MediaScanCallback implements ValueCallback<String> {
    public final Function1 onScanned;
    public final MediaStateHolder holder;

    public MediaScanCallback(Function1 onScanned, MediaStateHolder holder) {
        this.onScanned = onScanned;
        this.holder = holder;
    }

    @Override
    public void onReceiveValue(String value) {
        boolean changed = false;
        try {
            Object decoded = value == null ? null : new JSONTokener(value).nextValue();
            JSONArray entries = decoded instanceof String ? new JSONArray((String) decoded)
                    : decoded instanceof JSONArray ? (JSONArray) decoded : new JSONArray();
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.optJSONObject(i);
                if (entry == null) {
                    continue;
                }
                String kind = entry.optString("kind", "");
                MediaKind hint = "video".equals(kind) ? MediaKind.VIDEO : "audio".equals(kind) ? MediaKind.AUDIO : MediaKind.UNKNOWN;
                DetectionPriority priority = "performance".equals(entry.optString("source", ""))
                        ? DetectionPriority.RESOURCE : DetectionPriority.METADATA;
                String type = entry.optString("type", "");
                changed |= holder.state.addEntry(priority, hint, entry.optString("url", ""), type.isEmpty() ? null : type);
            }
        } catch (Exception e) {
            Log.w("MediaScan", "page media scan answer unreadable", e);
        }
        if (onScanned != null) {
            onScanned.invoke(changed);
        }
    }
}
