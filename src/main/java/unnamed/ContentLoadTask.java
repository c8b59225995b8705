package unnamed;

import android.content.Context;
import android.os.Bundle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block MultiTaskCoroutine runs on its background dispatcher for a page's saved state (kind 18: CustomTabsActivity's
 * and WebAppActivity's onPause, kinds 9 and 16): it writes the WebView state bundle under the key (the "custom_tabs_" /
 * "web_app_" + url prefix) through the browser's WebViewStateStore and yields the file path the activity keeps for
 * onSaveInstanceState ("webview_state_file"). Invoked as a suspend block: (scope, continuation).
 */
public final class ContentLoadTask implements Function2<Object, Object, Object> {
    public final Context context;
    public final String key;
    public final Bundle state;
    public final byte kind;

    public ContentLoadTask(Context context, String key, Bundle state, Continuation<?> completion, byte kind) {
        this.context = context;
        this.key = key;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind != 18) {
            throw new IllegalStateException("ContentLoadTask kind " + kind + " is not written");
        }
        return new WebViewStateStore(context).save(key, state, (Continuation) continuation);
    }
}
