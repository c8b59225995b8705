/*
 * Click listener that forwards a fixed payload to the callback of a ListenerHolder, casting that
 * callback to SwitchingCallback and invoking it with the payload captured at construction.
 */
package unnamed;

import android.view.View;

/**
 * Click listener that passes its payload to the holder's callback.
 */
public final class ClickDispatcher implements View.OnClickListener
{
    public final byte kind;
    public final ListenerHolder holder;
    public final ByteSource payload;

    public ClickDispatcher(final ListenerHolder creationListResponse,
                           final ByteSource byteSource,
                           final byte kind) {
        this.kind = kind;
        this.holder = creationListResponse;
        this.payload = byteSource;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                ((SwitchingCallback) this.holder.callback).invoke(this.payload);
                return;
            }
            default: {
                ((SwitchingCallback) this.holder.callback).invoke(this.payload);
                return;
            }
        }
    }
}
