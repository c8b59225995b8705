package unnamed;

import android.view.View;
import android.view.WindowInsetsController;

/**
 * The API 30 window-insets-controller calls ThemeUtils.applyLightBars makes: the view's controller, and the light
 * status/navigation bar appearance it worked out from the theme. Only what that caller uses.
 */
public final class InsetsControllerApi {
    private InsetsControllerApi() {
    }

    public static WindowInsetsController getController(View view) {
        return view.getWindowInsetsController();
    }

    /** Sets the two light-bar bits applyLightBars computes (8 status, 0x10 navigation), leaving other bits as they are. */
    public static void setBarsAppearance(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
