package unnamed;

/*
 * BillingModule.startBinding, which nothing in the tree calls, moved here with its lines: it launches the billing
 * start-up task StartupTask kind 3 (its purchases query), written nowhere.
 * Not in compile-list.txt: it stays out of the build until a caller and StartupTask exist.
 */
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public abstract class BillingModuleInternals {
    // Named as the original so that the moved lines stand unchanged.
    public abstract static class BillingModule {
    public static java.util.concurrent.atomic.AtomicBoolean bindStarted;

    public static final void startBinding() {
        if (bindStarted.compareAndSet(false, true)) {
            CoroutineScope scope = FontCompat.mainScope;
            if (scope != null) {
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineLauncher.launch(scope, BackgroundDispatcher.instance, null, new StartupTask((byte) 3), 2);
                return;
            }
            throw new IllegalStateException("Application runtime is not initialized yet.");
        }
    }
    }
}
