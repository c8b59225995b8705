/*
 * Runnable that carries one deferred action, chosen by kind, along with a target, a payload and a
 * long id. When run, it casts the target and payload to the types that kind expects. Kind 0
 * retries a browser navigation, 1 reports a completed capture sequence, 2 writes a log entry, and
 * any other kind scrolls a tab list. Kind 0 and the tab list case compare the id with current
 * state, so a stale task does nothing.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.superapp.features.quicksearch.fragment.TabListFragment;

public final class DeferredTask2 implements Runnable {
    public final byte kind;
    public final Object payload;
    public final long id;
    public final Object target;

    /**
     * Fixes kind to 1, so the target must be a capture callback wrapper and the payload its
     * session.
     */
    public DeferredTask2(Camera2CaptureCallbackWrapper target, CameraCaptureSession payload, long id) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
        this.id = id;
    }

    /**
     * The caller's kind byte must match the real types of obj and obj2, or run fails with a
     * ClassCastException.
     */
    public DeferredTask2(Object obj, long j, Object obj2, byte b) {
        this.kind = b;
        this.target = obj;
        this.id = j;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Object payload = this.payload;
        long j = this.id;
        Object target = this.target;
        switch (b) {
            case 0:
                BrowserWebViewClient client = (BrowserWebViewClient) target;
                WebView webView = (WebView) payload;
                // Retries only while the same navigation is current and the WebView can still be
                // used.
                if (client.state.navigationId == j && WebViewUtils.isWebViewUsable(webView)) {
                    client.maybeRetry(webView, client.state.url);
                }
                break;
            case 1:
                ((Camera2CaptureCallbackWrapper) target).callback.onCaptureSequenceCompleted((CameraCaptureSession) payload, -1, j);
                break;
            case 2:
                CrashHandler handler = (CrashHandler) target;
                String str = (String) payload;
                CrashContext crashContext = handler.crashContext;
                CrashHandler task = crashContext.crashHandler;
                // Writes the log entry unless the crash handler is handling a crash right now.
                if (task == null || !task.isHandlingCrash.get()) {
                    ((LogWriter) crashContext.logs.current).write(j, str);
                }
                break;
            default:
                TabListFragment tabListFragment = (TabListFragment) target;
                View view = (RecyclerView) payload;
                // Scrolls only when five checks all pass. The fragment must be attached with its
                // binding set. The id must equal startNanos, so a task from an earlier start is
                // ignored. The device must be a television, and the list must not hold focus.
                if (tabListFragment.isAdded() && tabListFragment.binding != null && j == tabListFragment.startNanos && tabListFragment.isTelevision() && !view.hasFocus()) {
                    tabListFragment.scrollToActiveTab();
                }
                break;
        }
    }
}
