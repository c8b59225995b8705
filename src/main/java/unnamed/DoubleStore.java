/*
 * Maps string keys to doubles under the instance lock. A key that was never stored reads as 0.0,
 * which is the same value reset writes.
 */
package unnamed;

import java.util.HashMap;

public final class DoubleStore {
    public final HashMap values = new HashMap<>();

    public final double getValue(String key) {
        synchronized (this) {
            Double value = (Double) values.get(key);
            if (value != null) {
                return value;
            }
        }
        return 0.0;
    }

    public final synchronized void reset(String key) {
        Double zero = 0.0;
        values.put(key, zero);
    }
}
