/*
 * Puts a window into edge-to-edge mode. Content is not fitted to the system windows and both bars
 * become transparent. Each bar's light appearance is then set through an insets controller chosen
 * by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeWindowStyler extends EdgeToEdgeBase
{
	@Override
	public void apply(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean flag, boolean flag1)
	{
		// The getClass calls act as null checks, throwing NullPointerException before the window
		// is changed.
		statusBarStyle.getClass();
		navigationBarStyle.getClass();
		window.getClass();
		view.getClass();
        MathUtils.setDecorFitsSystemWindows(window, false);
        // A color of 0 is fully transparent in ARGB.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        HapticEffects.prepareWindow(window);
        AndroidApiHelper.adjustWindow(window);
        Clock clock = new Clock(view);
        CompatBase controller;
        // API 35 and above, API 30 to 34, and older releases each get their own controller type.
        if (Build.VERSION.SDK_INT >= 35)
        {
            controller = new InsetsControllerApi35(window, clock);
        } else
        if (Build.VERSION.SDK_INT >= 30)
        {
            controller = new InsetsControllerApi30(window, clock);
        } else
        {
            controller = new InsetsControllerLegacy(window, clock);
        }
        // Both flags are inverted: passing true turns the light appearance of that bar off.
        controller.setLightStatusBars(!flag);
        controller.setLightNavigationBars(!flag1);
	}
}
