package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Sends a service command (an intent action such as com.torlelio.superapp.action.stop_service)
 * straight to the service, the fallback when the queued command fails (IncognitoFragment).
 */
public final class DirectServiceCommands {
    private DirectServiceCommands() {
    }

    /**
     * Starts the service in the foreground with the action: IncognitoFragment's start of the
     * incognito overlay once it is switched on with overlay permission, as GameModeService restarts
     * it (FrameGenerationResumeAction: IncognitoService, action start_service).
     */
    public static void startForeground(Context context, Class<?> service, String action) {
        context.startForegroundService(new Intent(context, service).setAction(action));
    }

    /** True once the system took the intent; false when it refused (not allowed, not found). */
    public static boolean send(Context context, Class<?> service, String action) {
        try {
            return context.startService(new Intent(context, service).setAction(action)) != null;
        } catch (RuntimeException refused) {
            return false;
        }
    }
}
