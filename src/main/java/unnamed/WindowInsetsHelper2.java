/*
 * Static helpers. One sets up an activity window for edge-to-edge drawing and picks light or dark
 * system-bar icons from the bar colours. The others wrap a boolean, an int or an object in a fresh
 * mutable holder.
 */
package unnamed;
import androidx.core.graphics.ColorUtils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public abstract class WindowInsetsHelper2 {
    public static void setSystemBarColors(Activity activity, int statusBarColor, int navBarColor) {
        // Dereferencing the activity makes a null one throw NullPointerException up front.
        activity.getClass();
        Window window = activity.getWindow();
        if (window == null) return;
        WindowCompat.setDecorFitsSystemWindows(window, false);
        int sdkInt = Build.VERSION.SDK_INT;
        // Only API levels 29 through 34 get the navigation-bar contrast call.
        if (sdkInt < 35 && sdkInt >= 29) {
            Window window2 = activity.getWindow();
            if (window2 != null) {
                AndroidApiHelper2.enforceNavigationBarContrast(window2);
            }
        }
        View view = window.getDecorView();
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, view);
        // A luminance above 0.5 counts as a light bar and asks for dark icons: white (1.0) gets
        // dark icons, black (0.0) gets light ones.
        insetsController.setAppearanceLightStatusBars(ColorUtils.calculateLuminance(statusBarColor) > 0.5d);
        insetsController.setAppearanceLightNavigationBars(ColorUtils.calculateLuminance(navBarColor) > 0.5d);
    }

    public static final ExecutorRegistry wrapBoolean(boolean value) {
        ExecutorRegistry holder = new ExecutorRegistry();
        // Stored as 1 for true and 0 for false.
        holder.value = value ? 1 : 0;
        return holder;
    }

    public static final AtomicCounter wrapInt(int value) {
        AtomicCounter holder = new AtomicCounter();
        holder.count = value;
        return holder;
    }

    public static final CallbackList wrapObject(Object object) {
        CallbackList holder = new CallbackList();
        holder.value = object;
        return holder;
    }
}
