package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Surface looks of the toolbars (ToolbarHelper.applyTransparentStyle): the saved looks of bars
 * made transparent, and the design mode each toolbar was last styled for (weak keys throughout).
 */
public final class SurfaceStyler {
    public static final WeakHashMap<View, SavedSurface> appBarBackgrounds = new WeakHashMap<>();
    public static final WeakHashMap<View, SavedSurface> toolbarBackgrounds = new WeakHashMap<>();
    public static final WeakHashMap<View, SurfaceStyle> styles = new WeakHashMap<>();

    private SurfaceStyler() {
    }

    /** Ends running drawable animations, so the saved and restored looks are their final state. */
    public static void prepare(View toolbar) {
        toolbar.jumpDrawablesToCurrentState();
    }

    /** Marks the toolbar as transparent until it is styled again. */
    public static void markTransparent(View toolbar) {
        styles.put(toolbar, SurfaceStyle.V2_LIQUID);
    }

    public static void setStyle(View toolbar, SurfaceStyle style) {
        styles.put(toolbar, style);
    }

    /** Puts back the bar's own background where one was saved (the Material look). */
    public static void applyBackground(View toolbar) {
        SavedSurface saved = toolbarBackgrounds.get(toolbar);
        if (saved != null) {
            toolbar.setBackground(saved.background);
            toolbar.setBackgroundTintList(saved.backgroundTint);
        }
    }

    /** Clears any foreground over the bar, so its title and icons show plainly. */
    public static void applyForeground(View toolbar) {
        toolbar.setForeground(null);
    }

    /** Redraws the toolbar with its new look. */
    public static void finish(View toolbar) {
        toolbar.invalidate();
    }
}
