package unnamed;

import android.view.View;

/** The view helper ToggleCollector uses for the game booster home's feature switches. */
public final class ViewUtils2 {
    private ViewUtils2() {
    }

    /**
     * A feature the booster may not use leaves its control disabled and dimmed to half alpha, as the
     * home screen dims its other unusable controls (refreshSwitchState, updateBoostButton).
     */
    public static void setEnabledState(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1.0f : 0.5f);
    }
}
