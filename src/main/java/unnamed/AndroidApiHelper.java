/*
 * Static pass-through methods expose single Android platform calls: inset edges, thermal status,
 * TLS socket checks, executor-based service binding, window and notification settings,
 * accessibility page actions and WindowInsets building. Each one forwards its arguments unchanged
 * and returns the platform result. The class is abstract and holds no state, so callers use only
 * its static methods and no call order is required.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Insets;
import android.net.ssl.SSLSockets;
import android.os.PowerManager;
import android.view.Window;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.SSLSocket;

public abstract class AndroidApiHelper {

    /**
     * Reads the public final edge fields of an android.graphics.Insets; insetsTop, insetsRight and
     * insetsBottom below follow the same pattern.
     */
    public static int insetsLeft(Insets insets) { return insets.left; }
    /**
     * Returns one of the PowerManager THERMAL_STATUS_* levels, which start at THERMAL_STATUS_NONE
     * (0).
     */
    public static int thermalStatus(PowerManager manager) { return manager.getCurrentThermalStatus(); }

    public static int insetsTop(Insets insets) { return insets.top; }
    public static int insetsRight(Insets insets) { return insets.right; }
    public static int insetsBottom(Insets insets) { return insets.bottom; }

    public static boolean isSupportedSslSocket(SSLSocket socket) { return SSLSockets.isSupportedSocket(socket); }

    public static boolean bindServiceWithFlags(Context context, Intent intent, int flags, Executor executor, ServiceConnection connection) { return context.bindService(intent, flags, executor, connection); }
    /**
     * Unlike bindServiceWithFlags, the flags are fixed at 1, the value of
     * Context.BIND_AUTO_CREATE, so binding creates the service if it is not already running.
     */
    public static boolean bindServiceWithExecutor(Context context, Intent intent, ExecutorService executor, ServiceConnection connection) { return context.bindService(intent, 1, executor, connection); }

    /**
     * Always passes true, so enforcement can only be switched on through this helper.
     */
    public static void enforceNavigationBarContrast(Window window) { window.setNavigationBarContrastEnforced(true); }
    public static void registerLifecycleCallbacks(Activity activity, android.app.Application.ActivityLifecycleCallbacks callbacks) { activity.registerActivityLifecycleCallbacks(callbacks); }
    public static String notificationDelegate(NotificationManager manager) { return manager.getNotificationDelegate(); }

    /**
     * The four page actions return shared platform constants rather than new objects.
     */
    public static AccessibilityNodeInfo.AccessibilityAction pageUpAction() { return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP; }
    public static AccessibilityNodeInfo.AccessibilityAction pageDownAction() { return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN; }
    public static AccessibilityNodeInfo.AccessibilityAction pageLeftAction() { return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT; }
    public static AccessibilityNodeInfo.AccessibilityAction pageRightAction() { return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT; }

    /**
     * Use with buildWindowInsets: create the builder here, set its values on it, then pass it
     * there to get the WindowInsets.
     */
    public static WindowInsets.Builder newWindowInsetsBuilder() { return new WindowInsets.Builder(); }
    public static WindowInsets buildWindowInsets(WindowInsets.Builder builder) { return builder.build(); }

    public static String applicationProtocol(SSLSocket socket) { return socket.getApplicationProtocol(); }
}
