/*
 * Builder that appends the numeric values of a list of items to a repeated number field of its
 * message, and wraps that field in an EnumListView.
 */
package unnamed;

import java.util.ArrayList;

public final class NumberListWriter extends ads_mobile_sdk.au0 {
    public NumberListWriter(ads_mobile_sdk.cu0 defaultInstance) {
        super(defaultInstance);
    }

    public final void appendNumbers(ArrayList arrayList) {
        b();
        ads_mobile_sdk.ax message = (ads_mobile_sdk.ax) this.b;
        Object numbers = ads_mobile_sdk.ax.b(message);
        // Grow the list to a mutable copy before appending
        if (!((ads_mobile_sdk.j) numbers).a) {
            ads_mobile_sdk.jb1 intList = (ads_mobile_sdk.jb1) numbers;
            // The field is replaced with the result of a(c * 2); for example, a c of 4 passes 8.
            ads_mobile_sdk.ax.c(message, intList.a(intList.c * 2));
        }
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            // Each item must be a yw. The list is read again from the message on every pass, so
            // the replacement made above is the one appended to.
            Object item = arrayList.get(i);
            i++;
            ads_mobile_sdk.yw value = (ads_mobile_sdk.yw) item;
            ((ads_mobile_sdk.jb1) ads_mobile_sdk.ax.b(message)).b(value.getNumber());
        }
    }

    public final EnumListView snapshot() {
        ads_mobile_sdk.ax message = (ads_mobile_sdk.ax) this.b;
        // Wraps the message's current list, together with ax.d(), in an EnumListView of kind 1.
        return new EnumListView(ads_mobile_sdk.ax.b(message), ads_mobile_sdk.ax.d(), (byte) 1);
    }
}
