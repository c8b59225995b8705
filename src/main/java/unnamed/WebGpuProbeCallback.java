package unnamed;

import android.webkit.ValueCallback;

import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The answer of BrowserWebViewClient's WebGPU probe: the script returns JSON.stringify of
 * {apiAvailable, secureContext, crossOriginIsolated, helperInstalled} (or {error}), which WebView
 * hands back as a JSON string literal. The page's capability becomes AVAILABLE when navigator.gpu
 * exists in a secure context, UNAVAILABLE otherwise, ERROR with the message when the script failed
 * or answered nothing readable; it is published like the client's other probe states.
 */
public final class WebGpuProbeCallback implements ValueCallback<String> {
    public final BrowserWebView host;
    public final String url;
    public final SharedStateHolder holder;

    public WebGpuProbeCallback(BrowserWebView host, String url, SharedStateHolder holder) {
        this.host = host;
        this.url = url;
        this.holder = holder;
    }

    @Override
    public void onReceiveValue(String value) {
        WebGpuCapability capability;
        try {
            Object decoded = value == null ? null : new JSONTokener(value).nextValue();
            JSONObject answer = decoded instanceof String ? new JSONObject((String) decoded)
                    : decoded instanceof JSONObject ? (JSONObject) decoded : null;
            if (answer == null) {
                capability = new WebGpuCapability(WebGpuStatus.ERROR, url, false, false, false, false, "No probe answer.", (GpuInfo) null);
            } else if (answer.has("error")) {
                capability = new WebGpuCapability(WebGpuStatus.ERROR, url, false, false, false, false, answer.optString("error"), (GpuInfo) null);
            } else {
                boolean apiAvailable = answer.optBoolean("apiAvailable");
                boolean secureContext = answer.optBoolean("secureContext");
                capability = new WebGpuCapability(apiAvailable && secureContext ? WebGpuStatus.AVAILABLE : WebGpuStatus.UNAVAILABLE,
                        url, apiAvailable, secureContext, answer.optBoolean("crossOriginIsolated"),
                        answer.optBoolean("helperInstalled"), null, (GpuInfo) null);
            }
        } catch (Exception e) {
            capability = new WebGpuCapability(WebGpuStatus.ERROR, url, false, false, false, false, e.getMessage(), (GpuInfo) null);
        }
        holder.latest = capability;
        holder.updateSettings(capability, kotlinx.coroutines.Dispatchers.getMain());
    }
}
