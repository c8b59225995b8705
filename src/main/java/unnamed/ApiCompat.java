package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Insets;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

/**
 * Each method makes a single platform call and adds no checks of its own.
 */
public abstract class ApiCompat {
    public static void markContentImportant(View view) {
        view.setImportantForContentCapture(8);
    }

    public static int getImsType() {
        return WindowInsets.Type.ime();
    }

    public static Insets getWindowInsets(WindowInsets windowInsets, int i) {
        return windowInsets.getInsets(i);
    }

    public static int getProcessExitReason(ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.getReason();
    }

    public static AccessibilityNodeInfo.AccessibilityAction getAccessibilityImeEnterAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER;
    }

    public static WindowInsetsController getInsetsController(Window window) {
        return window.getInsetsController();
    }

    public static void setBusyTimeout(SQLiteDatabase database) {
        // SQLite's busy_timeout is in milliseconds, so locked reads and writes retry for up to 4
        // s; the setting applies to every connection.
        database.execPerConnectionSQL("PRAGMA busy_timeout=4000", null);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController, int i) {
        // The second argument is the mask, so only those bits change and i gives their new value.
        windowInsetsController.setSystemBarsAppearance(i, 8);
    }

    public static int getNavigationBarsType() {
        return WindowInsets.Type.navigationBars();
    }

    public static int getCaptionBarType() {
        return WindowInsets.Type.captionBar();
    }

    /**
     * Throws ClassCastException for any other type.
     */
    public static ApplicationExitInfo castExitInfo(Object obj) {
        return (ApplicationExitInfo) obj;
    }

    public static int getSystemGesturesType() {
        return WindowInsets.Type.systemGestures();
    }

    public static int getMandatorySystemGesturesType() {
        return WindowInsets.Type.mandatorySystemGestures();
    }

    public static WindowInsets getConsumedInsets() {
        return WindowInsets.CONSUMED;
    }

    public static int getTappableElementType() {
        return WindowInsets.Type.tappableElement();
    }

    public static int getStatusBarsType() {
        return WindowInsets.Type.statusBars();
    }

    public static int getDisplayCutoutType() {
        return WindowInsets.Type.displayCutout();
    }

    public static long getExitTimestamp(ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.getTimestamp();
    }

    public static long getExitTimeMillis(ApplicationExitInfo applicationExitInfo) {
        // Returns the same value as getExitTimestamp.
        return applicationExitInfo.getTimestamp();
    }

    public static AccessibilityNodeInfo.AccessibilityAction getAccessibilityPressAndHoldAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD;
    }

    public static List getHistoricalProcessExitReasons(ActivityManager activityManager) {
        // A null package means the caller's own; pid 0 and a limit of 0 return every recorded
        // exit.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController, int i) {
        // The second argument is the mask, so only those bits change and i gives their new value.
        windowInsetsController.setSystemBarsAppearance(i, 16);
    }
}
