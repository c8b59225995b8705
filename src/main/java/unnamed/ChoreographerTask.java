/*
 * Runs one of three actions on a shared FrameGenConfig, chosen by the mode byte given at
 * construction: clearing the frame-timing counters, cancelling a posted Choreographer frame
 * callback, or getting a Choreographer and posting the callback. All state lives in the owner, so
 * several tasks built for one owner act on the same fields.
 */
package unnamed;

import android.view.Choreographer;

public final class ChoreographerTask implements Runnable
{
    public final byte mode;
    public final FrameGenConfig owner;

    public ChoreographerTask(FrameGenConfig owner, byte mode)
    {
        this.mode = mode;
        this.owner = owner;
    }

    // Mode 0 resets the frame statistics, mode 1 stops the frame callbacks, any other mode starts them.
    public void run()
    {
        byte mode = this.mode;
        FrameGenConfig owner = this.owner;
        switch (mode)
        {
            case 0:
                owner.lastFrameNanos = 0L;
                owner.intervalSum = 0.0D;
                owner.frameCount = 0;
                return;
            case 1:
                Choreographer choreographer = owner.choreographer;
                // Removal is tried only when a callback is recorded as posted, and any exception
                // is swallowed so that the flags below are still cleared.
                if (choreographer != null && owner.callbackPosted)
                {
                    try
                    {
                        choreographer.removeFrameCallback(owner.frameCallback);
                    } catch (Throwable ignored) {}
                }

                owner.callbackPosted = false;
                owner.choreographer = null;
                return;
            default:
                if (owner.running)
                {
                    if (owner.choreographer == null)
                    {
                        // Choreographer.getInstance() is bound to the calling thread's Looper, so
                        // this branch must run on a thread that has one.
                        owner.choreographer = Choreographer.getInstance();
                    }

                    owner.postFrameCallback();
                }

        }
    }
}
