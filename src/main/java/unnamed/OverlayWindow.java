package unnamed;

import android.content.Context;
import android.hardware.input.InputManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Pair;

/**
 * The full-screen frame-generation overlay window: its context and window manager, the container
 * view, the FPS label in it and the window's layout params (null while not attached).
 */
public final class OverlayWindow {
    public Object context;
    public Object windowManager;
    public Object container;
    public Object fpsLabel;
    public Object layoutParams;

    /**
     * From Android 12 on, touches pass through an untrusted overlay only while its opacity stays at
     * or below the system's maximum obscuring opacity, so the window takes at most that.
     */
    public float overlayAlpha() {
        if (Build.VERSION.SDK_INT >= 31 && context != null) {
            InputManager inputManager = ((Context) context).getSystemService(InputManager.class);
            if (inputManager != null) {
                return Math.min(1.0F, inputManager.getMaximumObscuringOpacityForTouch());
            }
        }
        return 1.0F;
    }

    /** The FPS label sits 12 dp from the left edge and 12 dp below the status bar. */
    public Pair labelMargins() {
        Context ctx = (Context) context;
        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        int margin = Math.round(12.0F * metrics.density);
        int statusBar = 0;
        int id = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id != 0) {
            statusBar = ctx.getResources().getDimensionPixelSize(id);
        }
        return new Pair(margin, statusBar + margin);
    }

    /** Moves the label to the current margins; true when they changed. */
    public boolean refreshLabelPosition() {
        View label = (View) fpsLabel;
        if (label == null || !(label.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return false;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) label.getLayoutParams();
        Pair margins = labelMargins();
        int left = ((Number) margins.getFirst()).intValue();
        int top = ((Number) margins.getSecond()).intValue();
        if (params.leftMargin == left && params.topMargin == top) {
            return false;
        }
        params.leftMargin = left;
        params.topMargin = top;
        label.setLayoutParams(params);
        return true;
    }
}
