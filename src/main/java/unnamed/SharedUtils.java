package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import com.torlelio.superapp.app.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small shared helpers: null-safe equality, a lifecycle's coroutine scope, and the running application.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static LifecycleCoroutineScope coroutineScope(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }

    public static BaseApplication getApplication() {
        return BaseApplication.instance;
    }
}
