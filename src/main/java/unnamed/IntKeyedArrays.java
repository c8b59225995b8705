package unnamed;

import androidx.collection.SparseArrayCompat;

/** Lookups on an int-keyed SparseArrayCompat (the navigation graph's nodes by id). */
public final class IntKeyedArrays {
    private IntKeyedArrays() {
    }

    public static Object get(SparseArrayCompat array, int key) {
        return array.get(key);
    }
}
