/*
 * Process-wide singleton in front of the shared DrawableResourceCache. getInstance creates it
 * lazily under the class lock, and initialize sets a ConfigHolder3 of kind 1 as the cache's hooks.
 * Drawable lookups and colour-filter creation are handed to the cache.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class TintManager {
    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public static TintManager instance;
    public DrawableResourceCache resourceManager;

    /**
     * The static synchronized method already holds the class monitor. The inner block and the call
     * to initialize take that same monitor again, which Java locks allow.
     */
    public static synchronized TintManager getInstance() {
        TintManager tintManager;
        synchronized (TintManager.class) {
            if (instance == null) {
                initialize();
            }
            tintManager = instance;
        }
        return tintManager;
    }

    public static synchronized PorterDuffColorFilter getPorterDuffFilter(int color, PorterDuff.Mode mode) {
        PorterDuffColorFilter f;
        synchronized (TintManager.class) {
            f = DrawableResourceCache.colorFilter(color, mode);
        }
        return f;
    }

    public static synchronized void initialize() {
        synchronized (TintManager.class) {
            // Checks again, so a later direct call to initialize does not replace the existing
            // instance or its cache.
            if (instance == null) {
                TintManager tintManager = new TintManager();
                instance = tintManager;
                tintManager.resourceManager = DrawableResourceCache.getInstance();
                DrawableResourceCache resourceManager = instance.resourceManager;
                ConfigHolder3 config = new ConfigHolder3((byte) 1);
                // hooks is assigned while holding the cache's own monitor.
                synchronized (resourceManager) {
                    resourceManager.hooks = config;
                }
            }
        }
    }

    /**
     * Synchronized on the instance, so drawable lookups through the singleton run one at a time.
     */
    public final synchronized Drawable getDrawable(Context context, int resId) {
        return this.resourceManager.getDrawable(context, resId);
    }
}
