/*
 * Handles callbacks from CustomTabsActivity, with the action chosen by kind. Kind 0 stops the
 * swipe-refresh spinner for a URL, kind 1 stores an incoming Intent as pending, kind 2 opens the
 * Web3 consent flow and kind 4 runs the Web3 URL check. Any other kind cancels the browser
 * navigation callback and, on television devices, refreshes the state holder. Kinds 0 and 1 and
 * the default return Unit; kinds 2 and 4 return whatever the activity or IntentRouter returns.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.app.UiModeManager;
import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlelio.superapp.app.customtabs.CustomTabsActivity;

public final class CustomTabsActivityCallback implements Function1 {
    public final byte kind;
    public final CustomTabsActivity activity;

    public CustomTabsActivityCallback(CustomTabsActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CustomTabsActivity activity = this.activity;
        switch (kind) {
            case 0: {
                String url = (String) value;
                int flags = CustomTabsActivity.DEFAULT_FLAGS;
                url.getClass();
                CrosshairBinding binding = activity.binding;
                // binding is a late-initialised property; reaching this before it is set throws
                // instead of returning.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) binding.swipeRefresh;
                // A null swipeRefresh view is skipped rather than failing.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                return unit;
            }
            case 1: {
                Intent intent = (Intent) value;
                int flags = CustomTabsActivity.DEFAULT_FLAGS;
                intent.getClass();
                // Replaces any earlier pending intent.
                activity.pendingIntent = intent;
                return unit;
            }
            case 2: {
                String url = (String) value;
                int flags = CustomTabsActivity.DEFAULT_FLAGS;
                return activity.openWeb3Consent(url);
            }
            case 4:
                // A Web3 URL met while browsing: the custom tab's Web3 check (IntentRouter), true
                // when the page must not load it.
                return IntentRouter.handleUrl(activity, (String) value);
            // Covers kind 3 and every kind above 4.
            default: {
                View view = (View) value;
                Watcher toolbarHelper = activity.browserNavigationCallback;
                // A missing navigation callback is skipped, and the mode check below still runs.
                if (toolbarHelper != null) {
                    toolbarHelper.cancel();
                }

                Object systemService = activity.getSystemService("uimode");
                // Throws when the UI mode service is unavailable, rather than skipping the
                // television check.
                systemService.getClass();
                // Mode type 4 is a television device
                if (((UiModeManager) systemService).getCurrentModeType() == 4) {
                    // The television back task (TaskDispatcher3 kind 1, registered in onCreate)
                    // depends on the fullscreen state: its back callback is re-evaluated.
                    activity.getStateHolder().refresh();
                }
                return unit;
            }
        }
    }
}
