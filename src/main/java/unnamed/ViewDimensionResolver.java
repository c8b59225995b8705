/*
 * Works out a view's target size along one axis. It tries the layout-param size, then the view
 * size, each minus padding, before falling back to the screen's larger side for WRAP_CONTENT. The
 * screen size is read once through WindowManager and kept in a static field.
 */
package unnamed;
import android.view.ViewTreeObserver;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

public final class ViewDimensionResolver {
    /**
     * Static, so the first lookup serves every instance from then on.
     */
    public static Integer cachedScreenSize;
    public final ArrayList callbacks = new ArrayList();
    public ViewTreeObserver.OnPreDrawListener owner;
    public final View view;

    public ViewDimensionResolver(View view) {
        this.view = view;
    }

    /**
     * Example: params 300 with padding 20 give 280. Params -1 (MATCH_PARENT) on a 500-pixel view
     * with padding 20 give 480.
     */
    public final int getTargetDimension(int viewSize, int paramSize, int paddingSize) {
        int adjustedParamSize = paramSize - paddingSize;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        int adjustedViewSize = viewSize - paddingSize;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }
        View view = this.view;
        // -2 is LayoutParams.WRAP_CONTENT; it falls back to the larger screen side.
        if (view.isLayoutRequested() || paramSize != -2) {
            // A pending layout, or any param other than WRAP_CONTENT, gets 0 here.
            return 0;
        }
        Context context = view.getContext();
        Integer num = cachedScreenSize;
        if (num == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            ArgumentChecks.checkNotNull(windowManager, "Argument must not be null");
            Display defaultDisplay = ((WindowManager) windowManager).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            // Taking the larger of width and height gives the same value in portrait and
            // landscape.
            num = Integer.valueOf(Math.max(point.x, point.y));
            cachedScreenSize = num;
        }
        return num.intValue();
    }
}
