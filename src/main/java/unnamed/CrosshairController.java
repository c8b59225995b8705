package unnamed;

import android.graphics.PixelFormat;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;

import com.torlelio.superapp.features.gamebooster.work.service.GameModeService;

/**
 * The game-mode crosshair overlay: a full-screen untouchable window with a CrosshairView. It shows
 * while the user has it on (active) and nothing suspends it (overlayEnabled, off while frame
 * generation runs), given the overlay permission. Settings changes are applied by refresh.
 */
public final class CrosshairController {
    public final GameModeService service;
    public final WindowManager windowManager;
    public int color = 0xFFFF0000;
    public int size = 100;
    public int offsetX;
    public int offsetY;
    public int type = 1;
    public boolean active;
    public boolean overlayEnabled = true;
    public CrosshairView view;

    public CrosshairController(GameModeService service, WindowManager windowManager) {
        this.service = service;
        this.windowManager = windowManager;
    }

    public void setActive(boolean active) {
        this.active = active;
        refresh();
    }

    public void setOverlayEnabled(boolean enabled) {
        this.overlayEnabled = enabled;
        refresh();
    }

    public void refresh() {
        if (!active || !overlayEnabled || !Settings.canDrawOverlays(service)) {
            removeOverlay();
            return;
        }
        CrosshairView current = view;
        if (current == null) {
            current = new CrosshairView(service);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
            try {
                windowManager.addView(current, params);
            } catch (RuntimeException e) {
                Log.e("CrosshairController", "refresh: failed to add overlay", e);
                return;
            }
            view = current;
        }
        current.color = color;
        current.size = size;
        current.offsetX = offsetX;
        current.offsetY = offsetY;
        current.type = type;
        current.invalidate();
    }

    public void removeOverlay() {
        CrosshairView current = view;
        view = null;
        if (current != null) {
            try {
                windowManager.removeViewImmediate(current);
            } catch (RuntimeException ignored) {
                // the view may already be detached
            }
        }
    }
}
