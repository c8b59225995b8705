/*
 * Reusable key pairing a size with a bitmap config: set refills an instance and release returns it
 * to its pool.
 */
package unnamed;

import android.graphics.Bitmap;

public final class SizeConfigKey implements PoolEntry {
    public final KeyPool pool;
    public int size;
    /**
     * Both fields are mutable and feed hashCode, so a key must not be changed while it sits in a
     * hash-based collection.
     */
    public Bitmap.Config config;

    public SizeConfigKey(KeyPool pool) {
        this.pool = pool;
    }

    @Override
    public final void release() {
        this.pool.recycle(this);
    }

    public final void set(int size, Bitmap.Config config) {
        this.size = size;
        this.config = config;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof SizeConfigKey) {
            SizeConfigKey that = (SizeConfigKey) o;
            return this.size == that.size
                    && Equality.areEqual(this.config, that.config);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.size;
        // Example: size 100 with a null config gives 100 * 31 + 0 = 3100.
        result = (result * 31)
                + ((this.config != null) ? this.config.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return BitmapStrings.describe(this.size, this.config);
    }
}
