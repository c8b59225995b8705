/*
 * String-typed PersistedValue: it returns stored text unchanged from wrap, supplies fallbackValue
 * as its default, and keeps the last value in a volatile field, so a value set on one thread is
 * visible to reads on others.
 */
package unnamed;

public final class CachedStringValue extends PersistedValue {
  public final String fallbackValue;
  public volatile String cachedValue;

  public CachedStringValue(
      String persistenceKey,
      ValueDefaults defaultValues,
      String fallbackValue) {
    super(persistenceKey, defaultValues);
    this.fallbackValue = fallbackValue;
  }

  @Override
  public final Object getFallback() {
    return fallbackValue;
  }

  @Override
  public final Object wrap(String rawValue) {
    return rawValue;
  }

  @Override
  public final Object cast(Object value) {
    // A non-String value throws ClassCastException; null passes through.
    return (String) value;
  }

  @Override
  public final Object getCached() {
    return cachedValue;
  }

  @Override
  public final void setCached(Object value) {
    cachedValue = (String) value;
  }
}
