// Stand-in for ads_mobile_sdk.in2, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the object list of the SDK's shaded protobuf-lite (ProtobufArrayList). Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.util.ArrayList;

public class in2 extends j {
    /** The shared empty list, which can't be changed. */
    public static final in2 e = new in2(new ArrayList<>(), false);

    private final ArrayList<Object> items;

    public in2(ArrayList<Object> items, boolean mutable) {
        this.items = items;
        this.a = mutable;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, Object element) {
        if (!a) throw new UnsupportedOperationException();
        items.add(index, element);
    }

    @Override
    public Object remove(int index) {
        if (!a) throw new UnsupportedOperationException();
        return items.remove(index);
    }

    @Override
    public Object set(int index, Object element) {
        if (!a) throw new UnsupportedOperationException();
        return items.set(index, element);
    }

    /** A changeable copy with room for capacity items. */
    public in2 a(int capacity) {
        ArrayList<Object> copy = new ArrayList<>(Math.max(capacity, items.size()));
        copy.addAll(items);
        return new in2(copy, true);
    }
}
