package unnamed;

import android.content.Context;
import android.os.MessageQueue;
import android.webkit.WebSettings;

/**
 * Runs the WebView start-up once the main thread is idle (AppStartup.initialize): loading the
 * WebView provider publishes loading, then enabled, or disabled with the failure.
 */
public final class StartupIdleHandler implements MessageQueue.IdleHandler {
    public final Context context;

    public StartupIdleHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean queueIdle() {
        if (!AppStartup.started.compareAndSet(false, true)) {
            return false;
        }
        AppStartup.errorState.setValue(FeatureLoading.INSTANCE);
        try {
            // The default user agent is read from the WebView provider, which loads it.
            WebSettings.getDefaultUserAgent(context);
            AppStartup.errorState.setValue(FeatureEnabled.INSTANCE);
        } catch (Throwable t) {
            AppStartup.reportError(t);
        }
        // Runs once: the handler is removed after this call.
        return false;
    }
}
