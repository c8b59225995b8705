/*
 * Holds process-wide startup state: an error state flow that starts as FeatureIdle and is wrapped
 * in a ConfigFlow, flags for one-time setup, and a main-looper handler. initialize does its work
 * only once per process and defers it to an idle handler on the calling thread's message queue.
 * reportError records a failure in two places: the web view state and the error flow.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.torlelio.superapp.app.BaseApplication;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppStartup {
    public static final MutableStateFlow errorState;
    public static final ConfigFlow errorFlow;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        MutableStateFlow state = StateFlowKt.MutableStateFlow(FeatureIdle.INSTANCE);
        errorState = state;
        errorFlow = new ConfigFlow(state);
    }

    public static ConfigFlow getErrorFlow() {
        return errorFlow;
    }

    public static void reportError(Throwable throwable) {
        WebViewEnvironment.webViewState.value = new ProviderFailed(throwable);
        MutableStateFlow state = errorState;
        FeatureDisabled failed = new FeatureDisabled(throwable);
        state.getClass();
        state.setValue(failed);
    }

    public static void initialize(BaseApplication application) {
        // compareAndSet lets only the first caller through, so repeated or concurrent calls
        // register a single idle handler.
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        Context applicationContext = application.getApplicationContext();
        // Looper.myQueue uses the calling thread's looper, so this must run on a thread that has
        // one, such as the main thread.
        Looper.myQueue().addIdleHandler(new StartupIdleHandler(applicationContext));
    }
}
