/*
 * Read access to a view's layout params, size, end margin and spacing.
 */
package unnamed;

import android.view.ViewGroup;

public interface SizedLayout {
    ViewGroup.LayoutParams getLayoutParams();
    int getHeight();
    int getWidth();
    int getMarginEnd();
    int getSpacing();
}
