/*
 * WebView visual-state callback whose onComplete receives the request id.
 */
package unnamed;

import android.webkit.WebView;

public final class VisualStateCallbackImpl extends WebView.VisualStateCallback {
    @Override
    public final void onComplete(long requestId) {
        throw null;
    }
}
