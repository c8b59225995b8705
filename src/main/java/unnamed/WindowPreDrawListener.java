/*
 * Before every draw pass while registered, reapplies BottomSheetUtils.applyBackground with the
 * stored host, view, params and window. It returns true so the frame still draws.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public final class WindowPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
    public final ValueHolder4 host;
    public final GlassDrawable params;
    public final View view;
    public final Window window;

    public WindowPreDrawListener(ValueHolder4 host, View view, GlassDrawable params, Window window) {
        this.host = host;
        this.view = view;
        this.params = params;
        this.window = window;
    }

    @Override  // android.view.ViewTreeObserver$OnPreDrawListener
    public final boolean onPreDraw() {
        BottomSheetUtils.applyBackground(this.host, this.view, this.params, this.window);
        return true;
    }
}
