package unnamed;

import android.app.UiModeManager;

/** The user's contrast setting (API 34), from -1 (reduced) to 1 (highest), 0 by default. */
public final class UiModeHelper {
    private UiModeHelper() {
    }

    public static float getContrast(UiModeManager uiModeManager) {
        return uiModeManager.getContrast();
    }
}
