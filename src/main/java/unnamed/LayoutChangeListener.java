/*
 * Layout listener that calls refresh on its LayoutTarget after each layout change of the watched
 * view; the view and coordinates are ignored.
 */
package unnamed;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final byte kind;

    public final LayoutTarget target;

    public LayoutChangeListener(LayoutTarget layoutTarget, byte kind) {
        this.kind = kind;
        this.target = layoutTarget;
    }

    @Override
    public final void onLayoutChange(View p, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) {
        // Both branches call refresh, so kind does not change behaviour.
        switch (this.kind) {
            case 0:
                this.target.refresh();
                return;
            default:
                this.target.refresh();
                return;
        }
    }
}
