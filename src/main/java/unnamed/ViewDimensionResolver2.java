/*
 * Works out how many pixels a view offers along one dimension. Layout parameter size minus padding
 * is tried first, then spec size minus padding, and last, for wrap_content with no layout pending,
 * the larger screen side. That screen value is measured once and shared by every instance through
 * a static field.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.util.ArrayList;

public final class ViewDimensionResolver2 {
    public final View view;
    public final ArrayList items = new ArrayList();
    public ViewTreeObserver.OnPreDrawListener callback;

    public ViewDimensionResolver2(View view) {
        this.view = view;
    }

    public final int resolveSize(int specSize, int paramSize, int paddingSize) {
        // Example: a param size of 300 with padding 20 returns 280. WRAP_CONTENT is -2, so -2
        // minus 20 is negative and the spec size is tried next.
        int calculatedWidth = paramSize - paddingSize;
        if (calculatedWidth > 0) return calculatedWidth;

        calculatedWidth = specSize - paddingSize;
        if (calculatedWidth > 0) return calculatedWidth;

        // For wrap_content with no pending layout, fall back to the largest display dimension
        View targetView = this.view;
        // Any pending layout or param other than WRAP_CONTENT returns 0, meaning no usable size
        // yet.
        if (targetView.isLayoutRequested() || paramSize != -2) {
            return 0;
        } else {
            Context context = targetView.getContext();
            Integer cachedMaxSize = maxDisplaySize;
            // Only the first fallback queries the default display. A 1080 by 2340 display caches
            // 2340 for all later calls.
            if (cachedMaxSize == null) {
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                ArgumentChecks.checkNotNull(windowManager, "Argument must not be null");
                Display display = ((WindowManager) windowManager).getDefaultDisplay();
                Point point = new Point();
                display.getSize(point);
                cachedMaxSize = Math.max(point.x, point.y);
                maxDisplaySize = cachedMaxSize;
            }
            return cachedMaxSize.intValue();
        }
    }

    /**
     * Null until the first wrap_content fallback runs; afterwards it keeps the larger display side
     * for every instance.
     */
    public static Integer maxDisplaySize = null;
}
