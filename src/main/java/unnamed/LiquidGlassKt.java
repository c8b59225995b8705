package unnamed;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

/** Helpers of the liquid glass hosts. */
public final class LiquidGlassKt {
    private LiquidGlassKt() {
    }

    /**
     * True when a SurfaceView (camera, video) sits in the host's tree: its pixels never reach the
     * captured backdrop, so glass over it would refract nothing.
     */
    public static boolean hasSurfaceViewBackdrop(View view) {
        if (view instanceof SurfaceView) {
            return view.getVisibility() == View.VISIBLE;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasSurfaceViewBackdrop(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
