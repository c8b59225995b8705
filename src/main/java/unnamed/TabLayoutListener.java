package unnamed;

import android.view.View;

/**
 * Waits for the tab grid's first layout (kind 2): it removes itself and tells the helper that the
 * grid is laid out.
 */
public final class TabLayoutListener implements View.OnLayoutChangeListener {
    public final TabGridHelper helper;
    public final byte kind;

    public TabLayoutListener(TabGridHelper helper, byte kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        helper.onLayoutReady();
    }
}
