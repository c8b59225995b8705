/*
 * Scroll listener whose kind byte picks the reaction. Kind 1 refreshes a GlassBackdropLayout and
 * restarts its settle timer.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final byte kind;
    public final Object target;

    public ScrollListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrollChanged() {
        // Only kind 1 is handled; any other kind throws IllegalStateException naming that kind.
        switch (this.kind) {
            case 1:
                Object glassBackdropLayout = this.target;

                GlassBackdropLayout layout = (GlassBackdropLayout) glassBackdropLayout;
                layout.invalidate();
                layout.invalidateVisibleViews();
                layout.scrollEdgeController.onScroll();
                // Each scroll marks a settle as pending and restarts a 140 ms timer. Removing the
                // earlier settleRunnable first means it runs only after scrolling pauses for 140
                // ms.
                layout.settlePending = true;
                layout.removeCallbacks(layout.settleRunnable);
                layout.postDelayed(layout.settleRunnable, 140L);
                return;
            default:
                throw new IllegalStateException("ScrollListener kind " + this.kind + ": moved to ScrollListenerKinds");
        }
    }
}
