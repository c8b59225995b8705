/*
 * Two-argument callback for the custom tabs activity; the type byte fixed at construction chooses
 * the behavior. Type 0 passes a file chooser result to the browser web view found in the
 * activity's layout. Any other type passes a shown custom view and its callback to the activity's
 * navigation callback. Either way nothing happens when the target is null, and Unit is returned.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torlelio.superapp.app.customtabs.CustomTabsActivity;

import np.NPFog;

public final class CustomTabsActivityHandler implements Function2 {
    public final byte type;
    public final CustomTabsActivity activity;

    public CustomTabsActivityHandler(CustomTabsActivity customTabsActivity, byte rawType) {
        this.type = rawType;
        this.activity = customTabsActivity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.type) {
            case 0: {
                int requestCode = (Integer) first;
                Intent data = (Intent) second;
                // The view id is resolved at runtime through NPFog. If no matching view is under
                // the binding's root, the file chooser result is dropped.
                BrowserWebView webView = (BrowserWebView) ((CoordinatorLayout) this.activity.binding.root).findViewById(NPFog.d(2092632546));
                if (webView != null) {
                    // The arguments go in the reverse of invoke's order: the intent first, then
                    // the request code.
                    webView.onFileChooserResult(data, requestCode);
                }
                return Unit.INSTANCE;
            }
            default: {
                View view = (View) first;
                WebChromeClient.CustomViewCallback callback = (WebChromeClient.CustomViewCallback) second;
                int i = CustomTabsActivity.DEFAULT_FLAGS;
                Watcher toolbarHelper = this.activity.browserNavigationCallback;
                if (toolbarHelper != null) {
                    toolbarHelper.onShowCustomView(view, callback);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
