/*
 * Map entry that reports its own key while reading and writing the value through a wrapped entry.
 */
package unnamed;

import java.util.Map;

public final class KeyedEntry<K, V> implements Map.Entry<K, V> {
  public final K key;
  public final Map.Entry<?, V> entry;

  public KeyedEntry(K key, Map.Entry<?, V> delegate) {
    this.key = key;
    this.entry = delegate;
  }

  @Override
  public final K getKey() {
    return key;
  }

  @Override
  public final V getValue() {
    return entry.getValue();
  }

  @Override
  public final V setValue(V value) {
    // A null value throws NullPointerException here, before the wrapped entry is touched.
    value.getClass();
    V result = entry.setValue(value);
    return result;
  }

}
