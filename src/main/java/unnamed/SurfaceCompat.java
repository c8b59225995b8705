package unnamed;

import android.view.Surface;

/** Frame-rate hints on the capture and output surfaces (Surface.setFrameRate, API 30+). */
public final class SurfaceCompat {
    private SurfaceCompat() {
    }

    /** The capture surface is fed at the source's fixed rate. */
    public static void applyCaptureFrameRate(Surface surface, float frameRate) {
        surface.setFrameRate(frameRate, Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE);
    }

    /** The overlay output asks the display for its target rate. */
    public static void applyOutputFrameRate(Surface surface, float frameRate) {
        surface.setFrameRate(frameRate, Surface.FRAME_RATE_COMPATIBILITY_DEFAULT);
    }
}
