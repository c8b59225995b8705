/*
 * Click handler for a subscription list item. It stores the item's state, its context, its
 * installed flag and the owning view holder when built. On a click it either opens the
 * subscription or passes the item's id to the holder's listener. The $r8$classId byte selects a
 * branch, but both branches run the same checks.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final /* synthetic */ byte $r8$classId;
    public final boolean $isInstalled;
    public final Context $itemContext;
    public final ItemState $itemState;
    public final SubscriptionViewHolder this$0;
    
    public /* synthetic */ ActionClickListener(final ItemState $itemState, final SubscriptionViewHolder this$0, final Context $itemContext, final boolean $isInstalled, final byte $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.$itemState = $itemState;
        this.this$0 = this$0;
        this.$itemContext = $itemContext;
        this.$isInstalled = $isInstalled;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.$r8$classId) {
            default: {
                // showIndicator takes priority over the installed flag. An item with the indicator
                // opens its subscription even when it is installed, and the listener is not
                // called.
                if (this.$itemState.showIndicator) {
                    SubscriptionViewHolder.openSubscription(this.$itemContext, this.$itemState);
                    return;
                }
                if (this.$isInstalled) {
                    this.this$0.listener.invoke(this.$itemState.id);
                    return;
                }
            }
            case 0: {
                if (this.$itemState.showIndicator) {
                    SubscriptionViewHolder.openSubscription(this.$itemContext, this.$itemState);
                    return;
                }
                if (this.$isInstalled) {
                    this.this$0.listener.invoke(this.$itemState.id);
                }
            }
        }
    }
}
