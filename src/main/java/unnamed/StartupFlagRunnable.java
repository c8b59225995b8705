/*
 * Runnable whose byte mode picks an action on a shared AtomicBoolean. Mode 1 logs a warning under
 * the tag WebViewStartup only while the flag is still false; every other mode sets the flag to
 * true. A mode-1 instance that runs after a mode-0 or other setter instance therefore logs
 * nothing.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StartupFlagRunnable implements Runnable {
    public final byte mode;
    public final AtomicBoolean flag;

    public StartupFlagRunnable(AtomicBoolean flag, byte mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.flag.set(true);
                return;
            case 1:
                if (!this.flag.get()) {
                    Log.w("WebViewStartup", "WebView async startup is slow; still waiting for provider");
                }
                return;
            default:
                this.flag.set(true);
                return;
        }
    }
}
