/*
 * Edits a g6 message, created by g6.Q and held by the au0 base, through g6's static accessors.
 * Each mutator calls the inherited b before touching the message. getItemsList exposes the item
 * list read-only.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.g6;
import ads_mobile_sdk.in2;
import ads_mobile_sdk.j;

public final class EventRecordBuilder extends au0 {
    public EventRecordBuilder() {
        super(g6.Q());
    }

    public final void setTimestamp(long timestamp) {
        b();
        g6 message = (g6) this.b;
        g6.d(message, g6.b(message) | 1);
        // g6.b's value is updated with bit 1 set before the timestamp is written.
        g6.m(message, timestamp);
    }

    public final void addAllItems(List list) {
        b();
        g6 message = (g6) this.b;
        List items = g6.c(message);
        // Copy the list first when it is no longer modifiable
        if (!((j) items).a) {
            g6.o(message, ((in2) items).a(items.size() * 2));
        }
        g6.c(message).addAll(list);
    }

    public final void clearItems() {
        b();
        g6 message = (g6) this.b;
        message.getClass();
        g6.o(message, in2.e);
    }

    public final List getItemsList() {
        // The unmodifiable list is a live view, but clearItems and the copy in addAllItems replace
        // the list, so a view taken earlier keeps showing the old one.
        return Collections.unmodifiableList(g6.c((g6) this.b));
    }
}
