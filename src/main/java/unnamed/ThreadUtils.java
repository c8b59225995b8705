package unnamed;
import okio.Path;
import okio.ByteString;

import android.os.Handler;

public abstract class ThreadUtils {
    public static final Object lock = new Object();
    public static volatile Handler mainHandler;
    public static Thread mainThread;

    /**
     * Returns true unless the last path segment ends in ".class", ignoring case. A backslash is
     * searched for only when the path has no forward slash.
     */
    public static boolean isNotClassFile(Path path) {
        // okio's Path.name is the last segment ("" for a bare root), which the copied body worked out by hand.
        ByteString fileName = ByteString.encodeUtf8(path.name());
        return !StringUtils2.endsWith(fileName.utf8(), ".class", true);
    }

    /** Sets the flag (SwitchCallback marks the analysis processor as running). */
    public static void updateFlag(java.util.concurrent.atomic.AtomicBoolean flag, boolean value) {
        flag.set(value);
    }

    /** Interrupts the thread (SwitchCallback wakes the analysis processor's thread). */
    public static void interruptThread(Thread thread) {
        thread.interrupt();
    }
}
