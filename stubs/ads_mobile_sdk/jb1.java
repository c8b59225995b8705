// Stand-in for ads_mobile_sdk.jb1, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the int list of the SDK's shaded protobuf-lite (IntArrayList). Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.util.Arrays;

public class jb1 extends j {
    public static final jb1 d = new jb1(new int[0], 0, false);

    private int[] values;
    /** The number of values. */
    public int c;

    public jb1(int[] values, int size, boolean mutable) {
        this.values = values;
        this.c = size;
        this.a = mutable;
    }

    /** A changeable copy with room for capacity values. */
    public jb1 a(int capacity) {
        return new jb1(Arrays.copyOf(values, Math.max(capacity, c)), c, true);
    }

    /** Adds a value at the end. */
    public void b(int value) {
        if (!a) throw new UnsupportedOperationException();
        if (c == values.length) values = Arrays.copyOf(values, Math.max(10, c * 2));
        values[c++] = value;
        modCount++;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= c) throw new IndexOutOfBoundsException(String.valueOf(index));
        return values[index];
    }

    @Override
    public int size() {
        return c;
    }
}
