/*
 * Pre-draw listener that blocks drawing while the host's loader reports loading. Once loading
 * ends, it removes itself and lets drawing proceed.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final ViewState host;

    public ViewPreDrawListener(ViewState host, View view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        ViewState viewState = host;
        if (viewState.loader.isLoading()) {
            // Returning false cancels this draw pass, so the view stays undrawn until a later
            // pre-draw finds loading finished.
            return false;
        }
        // Drawing may proceed; this listener is no longer needed
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
