/*
 * Acts as the end callback for one member of a group that shares a pending counter. Each end
 * clears this listener's slot in the menu's end-listener list and decrements the group's count.
 * The call that brings the count to zero runs every completion listener in list order and then
 * marks the group as not running.
 */
package unnamed;

import java.util.ArrayList;

public final class CountingEndListener implements ToolbarCallback
{
    public final EndListenerGroup owner;
    
    public CountingEndListener(final EndListenerGroup owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onEnd(final MenuBuilderRef menuBuilderRef, final boolean flag, final float value) {
        final ArrayList endListeners = menuBuilderRef.endListeners;
        final int index = endListeners.indexOf(this);
        if (index >= 0) {
            // Setting the slot to null, rather than removing it, leaves the positions of the other
            // entries unchanged.
            endListeners.set(index, null);
        }
        final EndListenerGroup owner = this.owner;
        // For example, with pendingCount 3 only the third call reaches zero; any further call
        // takes the count below zero and does not fire again.
        if (-- owner.pendingCount == 0) {
            final ArrayList listeners = owner.listeners;
            final int size = listeners.size();
            int i = 0;
            while (i < size) {
                final Object listener = listeners.get(i);
                i++;
                ((CompletionListener)listener).onComplete();
            }
            owner.running = false;
        }
    }
}
