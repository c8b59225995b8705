/*
 * Wraps an item list that is either empty or built by dw8.a from the given subscription.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList3 {

    public final ArrayList items;

    public ItemList3() {
        this.items = new ArrayList();
    }

    public ItemList3(h37 managedSubscription) {
        ArrayList items = dw8.a(managedSubscription);

        this.items = items;

    }
}
