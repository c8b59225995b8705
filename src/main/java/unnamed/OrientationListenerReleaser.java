/*
 * Runnable that tears down an orientation listener and the HandlerThread paired with it; the type
 * byte selects a branch, but both branches do the same work.
 */
package unnamed;

import android.os.HandlerThread;
import android.view.OrientationEventListener;

public final class OrientationListenerReleaser implements Runnable {
    public final byte type;
    public final OrientationEventListener orientationListener;
    public final HandlerThread orientationThread;

    public OrientationListenerReleaser(OrientationEventListener orientationEventListener, HandlerThread handlerThread, byte type) {
        this.type = type;
        this.orientationListener = orientationEventListener;
        this.orientationThread = handlerThread;
    }

    @Override
    public final void run() {
        byte type = this.type;
        HandlerThread handlerThread = this.orientationThread;
        OrientationEventListener orientationEventListener = this.orientationListener;
        switch (type) {
            case 0:
                // The listener is disabled before its thread quits, and a null reference simply
                // skips that step; quitSafely lets messages already due run, then ends the looper.
                if (orientationEventListener != null) {
                    orientationEventListener.disable();
                }
                if (handlerThread != null) {
                    handlerThread.quitSafely();
                }
                return;
            default:
                if (orientationEventListener != null) {
                    orientationEventListener.disable();
                }
                if (handlerThread != null) {
                    handlerThread.quitSafely();
                }
                return;
        }
    }
}
