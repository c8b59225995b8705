/*
 * Lays out a CoordinatorLayout child and then records its resting position in a ViewOffsetHelper,
 * which is created on first layout. A non-zero pendingOffset is applied after that layout and then
 * cleared.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorBehavior {
  public ViewOffsetHelper offsetHelper;
  public int pendingOffset = 0;

  public ViewOffsetBehavior() {
  }

  /**
   * The int argument is ignored.
   */
  public ViewOffsetBehavior(int value) {
  }

  @Override
  public boolean onLayoutChild(CoordinatorLayout layout, View view, int layoutDirection) {
    this.performLayout(layout, view, layoutDirection);
    ViewOffsetHelper helper = this.offsetHelper;
    if (helper == null) {
      helper = new ViewOffsetHelper(view);
      this.offsetHelper = helper;
    }

    // Top and left are read after performLayout, so they hold the position just set by the layout
    // pass.
    View target = helper.view;
    helper.top = target.getTop();
    helper.left = target.getLeft();
    this.offsetHelper.onViewLayout();
    int offset = this.pendingOffset;
    if (offset != 0) {
      this.offsetHelper.setTopAndBottomOffset(offset);
      this.pendingOffset = 0;
    }

    return true;
  }

  /**
   * Returns 0 until the first layout has created the helper.
   */
  public final int getTopAndBottomOffset() {
    ViewOffsetHelper helper = this.offsetHelper;
    if (helper != null) {
      return helper.topAndBottomOffset;
    }

    return 0;
  }

  /**
   * Subclasses can override this to change how the child is placed before offsets are applied.
   */
  public void performLayout(CoordinatorLayout layout, View view, int layoutDirection) {
    layout.onLayoutChild(view, layoutDirection);
  }
}
