/*
 * Forwards each loading-state change to the host's Handler as message 1 carrying the boxed
 * boolean, so the change is handled on that Handler's thread.
 */
package unnamed;

import android.os.Handler;

public final class ProgressBridge implements LoadingStateCallback {
    public final MessageHost host;

    public ProgressBridge(MessageHost host) {
        this.host = host;
    }

    @Override
    public final void postLoadingState(boolean isLoading) {
        Handler handler = this.host.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(isLoading)));
    }
}
