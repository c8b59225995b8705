package unnamed;

import android.view.WindowManager;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** The window manager's screen recording callbacks (API 35). */
public final class WindowManagerCompat {
    private WindowManagerCompat() {
    }

    /** Registers listener; it hears the current state at once. */
    public static void register(WindowManager windowManager, Executor executor, Consumer<Integer> listener) {
        int initial = windowManager.addScreenRecordingCallback(executor, listener);
        listener.accept(initial);
    }

    public static void unregister(WindowManager windowManager, Object listener) {
        windowManager.removeScreenRecordingCallback((Consumer<Integer>) listener);
    }
}
