/*
 * Connects CustomTabsActivity's swipe-to-refresh and permission-result callbacks to its web view
 * and chrome client. Both swipe callbacks look up the BrowserWebView under the binding root by id
 * on each call, so they act on whatever view is attached at that moment. An unset binding is
 * reported as an uninitialised property. Permission results go to the activity's webChromeClient
 * only when one exists.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlelio.superapp.app.customtabs.CustomTabsActivity;

import java.util.Map;

import np.NPFog;

public final class CustomTabsWebHelper implements SwipeRefreshLayout.OnChildScrollUpCallback, ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final CustomTabsActivity activity;

    public CustomTabsWebHelper(CustomTabsActivity customTabsActivity) {
        this.activity = customTabsActivity;
    }

    @Override // unnamed.SwipeRefreshScrollCheck
    public final boolean canChildScrollUp(SwipeRefreshLayout swipeRefreshLayout, View child) {
        CustomTabsActivity customTabsActivity = this.activity;
        CrosshairBinding binding = customTabsActivity.binding;
        if (binding != null) {
            BrowserWebView browserWebView = (BrowserWebView) ((CoordinatorLayout) binding.root).findViewById(NPFog.d(2092632546));
            return browserWebView != null && browserWebView.canScrollVertically(-1);
        }
        // Throws for the unset binding, so the following throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // unnamed.EventCallback
    public final void onActivityResult(Object obj) {
        // Expects a Map of permission results; a null argument fails at getClass() before the
        // chrome client is checked.
        Map map = (Map) obj;
        map.getClass();
        BrowserChromeClient chromeClient = this.activity.webChromeClient;
        if (chromeClient != null) {
            chromeClient.onPermissionResults(map);
        }
    }

    @Override // unnamed.CrosshairDrawable
    public final void onRefresh() {
        CrosshairBinding binding = this.activity.binding;
        if (binding != null) {
            BrowserWebView browserWebView = (BrowserWebView) ((CoordinatorLayout) binding.root).findViewById(NPFog.d(2092632546));
            if (browserWebView != null) {
                // Reloading is the whole refresh action; when the view is not found, onRefresh
                // returns without doing anything.
                browserWebView.reload();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
