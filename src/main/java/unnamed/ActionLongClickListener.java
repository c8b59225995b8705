/*
 * Long-click handler that hands its stored item to the holder's listener, cast to
 * SwitchingCallback, and reports the event as handled.
 */
package unnamed;

import android.view.View;

public final class ActionLongClickListener implements View.OnLongClickListener {
    public final byte mode;
    public final ListenerHolder holder;
    public final ActionItem item;

    public ActionLongClickListener(ListenerHolder holder, ActionItem item, byte mode) {
        this.mode = mode;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Every mode makes the same call, so the holder's listener must be a SwitchingCallback
        // whatever the mode, or the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                {
                    ((SwitchingCallback) this.holder.listener).invoke(this.item);

                    // Returning true consumes the long click, so Android runs no further
                    // long-click handling for the view.
                    return true;
                }
            default:
                {
                    ((SwitchingCallback) this.holder.listener).invoke(this.item);

                    return true;
                }
        }
    }
}
