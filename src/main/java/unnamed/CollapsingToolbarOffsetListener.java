/*
 * Reacts to app bar offset changes by updating a CollapsingToolbarLayout2. It records the offset,
 * shifts each child according to its gravity mode, refreshes the scroll ranges and scrim, and then
 * gives both text helpers the same collapse fraction. It keeps no state of its own; everything it
 * touches lives on the layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class CollapsingToolbarOffsetListener implements AppBarOffsetListener {
    public final CollapsingToolbarLayout2 collapsingLayout;

    public CollapsingToolbarOffsetListener(CollapsingToolbarLayout2 collapsingToolbarLayout2) {
        this.collapsingLayout = collapsingToolbarLayout2;
    }

    @Override // unnamed.AppBarOffsetListener
    public final void onOffsetChanged(com.google.android.material.appbar.AppBarLayout appBarHelper, int i) {
        CollapsingToolbarLayout2 collapsingToolbarLayout2 = this.collapsingLayout;
        f71 collapsingTextHelper = collapsingToolbarLayout2.collapsedTextHelper;
        f71 collapsingTextHelper2 = collapsingToolbarLayout2.expandedTextHelper;
        // Stored before anything else, because updateScrollRanges and the i6 computation below
        // both read it from the layout.
        collapsingToolbarLayout2.verticalOffset = i;
        av8 insets = collapsingToolbarLayout2.lastInsets;
        // The top inset is 0 until insets have been recorded.
        int top = insets != null ? insets.d() : 0;
        int childCount = collapsingToolbarLayout2.getChildCount();
        int i2 = 0;
        while (true) {
            if (i2 >= childCount) {
                break;
            }
            View childAt = collapsingToolbarLayout2.getChildAt(i2);
            WeightedLayoutParams weightedLayoutParams = (WeightedLayoutParams) childAt.getLayoutParams();
            ql8 viewOffsetHelper = CollapsingToolbarLayout2.getViewOffsetHelper(childAt);
            int i3 = weightedLayoutParams.gravity;
            // Gravity 1 counters the offset with -i, clamped between 0 and the layout height less
            // viewOffsetHelper2.b, the child height and its bottom margin. Gravity 2 passes -i
            // times the weight, rounded; for example, i = -100 with weight 0.5 gives 50. Any other
            // gravity leaves the child alone.
            if (i3 != 1) {
                if (i3 == 2) {
                    viewOffsetHelper.b(Math.round((-i) * weightedLayoutParams.weight));
                }
            } else {
                ql8 viewOffsetHelper2 = CollapsingToolbarLayout2.getViewOffsetHelper(childAt);
                FrameLayout.LayoutParams layoutParams = (WeightedLayoutParams) childAt.getLayoutParams();
                viewOffsetHelper.b(clamp.clamp(-i, 0, collapsingToolbarLayout2.getHeight() - viewOffsetHelper2.b - childAt.getHeight() - layoutParams.bottomMargin));
            }
            i2++;
        }
        collapsingToolbarLayout2.updateScrollRanges();
        // Redraws only when a scrim exists and there is a top inset.
        if (collapsingToolbarLayout2.contentScrim != null && top > 0) {
            collapsingToolbarLayout2.postInvalidateOnAnimation();
        }
        int height2 = collapsingToolbarLayout2.getHeight();
        int minimumHeight = collapsingToolbarLayout2.getMinimumHeight();
        int scrimVisibleHeightTrigger = collapsingToolbarLayout2.getScrimVisibleHeightTrigger();
        // Worked example with height 300, minimum 100, top 50, trigger 120 and i = -75. This gives
        // i4 = 150 and i5 = 180, so fAbs = 0.5, the clamp is min(1, 1.2) = 1 and i6 = 75. If i4 is
        // 0, the float divisions yield Infinity or NaN.
        int i4 = (height2 - minimumHeight) - top;
        int i5 = height2 - scrimVisibleHeightTrigger;
        int i6 = collapsingToolbarLayout2.verticalOffset + i4;
        float f = i5;
        float f2 = i4;
        float fAbs = Math.abs(i) / f2;
        float fMin2 = Math.min(1.0f, f / f2);
        // Both helpers receive identical d, e and f values and the same A argument.
        collapsingTextHelper2.d = fMin2;
        collapsingTextHelper2.e = errors.lerp(1.0f, fMin2, 0.5f, fMin2);
        collapsingTextHelper2.f = i6;
        collapsingTextHelper2.A(fAbs);
        float fMin3 = Math.min(1.0f, f / f2);
        collapsingTextHelper.d = fMin3;
        collapsingTextHelper.e = errors.lerp(1.0f, fMin3, 0.5f, fMin3);
        collapsingTextHelper.f = i6;
        collapsingTextHelper.A(fAbs);
    }
}
