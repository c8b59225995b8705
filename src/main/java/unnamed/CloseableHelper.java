package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** Closes a resource after a failure, keeping the failure (Kotlin's closeFinally). */
public final class CloseableHelper {
    private CloseableHelper() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
