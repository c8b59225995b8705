/*
 * Click listener that passes the owning tab item's item to one of two callbacks stored on the
 * holder, chosen by a type code fixed at construction.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher4 implements View.OnClickListener {
    public final ClickHolder holder;
    public final TabItem owner;
    public final byte type;

    public ClickDispatcher4(ClickHolder holder, TabItem owner, byte type) {
        this.type = type;
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls the primary action as an ItemCallback. Every other value calls the
        // secondary action as an ItemHandler, and a holder storing some other type there fails
        // with ClassCastException.
        switch (this.type) {
            case 0:
                ItemCallback first_action = (ItemCallback) this.holder.primaryAction;
                first_action.invoke(this.owner.item);
                return;
            default:
                ItemHandler second_action = (ItemHandler) this.holder.secondaryAction;
                second_action.invoke(this.owner.item);
                return;
        }
    }
}
