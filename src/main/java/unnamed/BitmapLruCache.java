/*
 * LRU cache whose entry weight depends on a kind byte: kind 1 weighs each bitmap entry in KiB of
 * its allocation, so maxSize is a KiB budget; any other kind counts each entry as one.
 */
package unnamed;

import android.util.LruCache;

public final class BitmapLruCache extends LruCache {

    public final byte kind;

    public BitmapLruCache(int maxSize, byte kind) {
        super(maxSize);
        this.kind = kind;
    }

    @Override
    public int sizeOf(Object key, Object value) {
        switch (this.kind) {
            case 1:
                String cacheKey = (String) key;
                BitmapWrapper bitmapWrapper = (BitmapWrapper) value;
                // Dereferencing the key and value makes a null one throw NullPointerException
                // before sizing.
                cacheKey.getClass();
                bitmapWrapper.getClass();
                // Integer division truncates, so a 5000-byte bitmap weighs 4 and one under 1024
                // bytes weighs 0.
                return bitmapWrapper.bitmap.getAllocationByteCount() / 1024;
            default:
                return super.sizeOf(key, value);
        }
    }
}
