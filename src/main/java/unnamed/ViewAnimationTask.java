/*
 * Runnable whose selector byte picks one action on a SearchBarInsets. 0 starts a fade-out, 1 drops
 * queued items and hides the bar when it has none, and 2 applies the bar's action to its parent.
 * Any other value finishes a fade-out. Selector 0 schedules selector 3 as the animation's end
 * action, so one task's completion runs another.
 */
package unnamed;

import android.view.View;

public final class ViewAnimationTask implements Runnable {

    public final byte $switch;
    public final SearchBarInsets target;

    public ViewAnimationTask(SearchBarInsets searchBarInsets, byte b) {
        $switch = b;
        target = searchBarInsets;
    }

    @Override
    public final void run() {
        byte b = $switch;
        SearchBarInsets searchBarInsets = target;
        switch (b) {
            case 0:
                // The pending hide is marked done before any check, so it is cleared even when no
                // animation can start.
                searchBarInsets.pendingHide = false;
                if (searchBarInsets.canAnimate()) {
                    View view = searchBarInsets.view;
                    // A fade-out already in progress is not restarted.
                    if (!(searchBarInsets.animating)) {
                        searchBarInsets.animating = true;
                        view.animate().cancel();
                        // Fades to transparent and slides down by 35% of the height over 180 ms.
                        // For example, a 200 px view moves 70 px, and task 3 runs at the end.
                        view.animate().alpha(0.0f).translationY(view.getHeight() * 0.35f).setDuration(180L).setInterpolator(SearchBarInsets.INTERPOLATOR).withEndAction(new ViewAnimationTask(searchBarInsets, (byte) 3)).start();
                    }
                    return;
                }
                return;
            case 1:
                if (searchBarInsets.pendingHide) {
                    // A scheduled hideRunnable is removed from the parent only if one is pending.
                    searchBarInsets.parent.removeCallbacks(searchBarInsets.hideRunnable);
                    searchBarInsets.pendingHide = false;
                }
                searchBarInsets.pendingItems.clear();
                // The bar is hidden only when no items remain; otherwise it stays as is.
                if (searchBarInsets.items.isEmpty()) {
                    searchBarInsets.setShown(false);
                    return;
                }
                return;
            case 2:
                searchBarInsets.applyAction(searchBarInsets.parent);
                return;
            default:
                // End of the hide animation: hide the view only if still animating out.
                if (searchBarInsets.animating) {
                    // The value 4 is View.INVISIBLE, which hides the view but keeps its layout
                    // space.
                    searchBarInsets.view.setVisibility(4);
                }
                return;
        }
    }
}
