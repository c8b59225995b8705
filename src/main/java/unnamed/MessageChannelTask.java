/*
 * Runnable that, when run, forwards one channel event chosen by a type byte to the target's
 * listener. Type 1 calls onMessageChannelReady; any other type only dereferences the listener.
 */
package unnamed;

import android.os.Bundle;

public final class MessageChannelTask implements Runnable {
    public final byte type;
    public final ChannelTarget target;

    /**
     * Fixes the type at 3; the numeric arguments and the bundle are not stored.
     */
    public MessageChannelTask(ChannelTarget target, int i, int i2, int i3, int i4, int i5, Bundle bundle) {
        type = 3;
        this.target = target;
    }

    /**
     * Only the type and target are kept; the bundle is not stored.
     */
    public MessageChannelTask(ChannelTarget target, Bundle data, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        ChannelTarget target = this.target;
        // Apart from the ready event, only the listener's presence is checked.
        switch (type) {
            case 0:
                target.mListener.getClass();
                return;
            case 1:
                target.mListener.onMessageChannelReady();
                return;
            case 2:
                target.mListener.getClass();
                return;
            case 3:
                target.mListener.getClass();
                return;
            default:
                target.mListener.getClass();
                return;
        }
    }
}
