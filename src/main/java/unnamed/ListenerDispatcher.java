/*
 * Forwards each change notification to every listener registered in the owner's set at that
 * moment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ListenerDispatcher implements ChangeListener {

    public final ListenerOwner owner;

    public ListenerDispatcher(ListenerOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(boolean z) {
        ThreadChecks.check();
        ArrayList arrayList = new ArrayList();
        // Copy under the lock so listeners run without holding it
        synchronized (this.owner) {
            arrayList.addAll((HashSet) this.owner.listeners);
        }
        // Listeners added or removed during dispatch take effect only on the next call.
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((ChangeListener) obj).onChanged(z);
        }
    }
}
