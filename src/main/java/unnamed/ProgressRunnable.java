package unnamed;

import android.os.SystemClock;

/**
 * The throttled page-progress delivery of BrowserChromeClient (kind 7): posted by onProgressChanged
 * when updates come faster than progressDelay; it delivers the latest queued value, if any.
 */
public final class ProgressRunnable implements Runnable {
    public final BrowserChromeClient client;
    public final byte kind;

    public ProgressRunnable(BrowserChromeClient client, byte kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BrowserChromeClient client = this.client;
        Integer value = client.progressValue;
        client.progressPending = false;
        client.progressValue = null;
        if (value != null) {
            client.lastProgressTime = SystemClock.uptimeMillis();
            client.progressCallback.invoke(value);
        }
    }
}
