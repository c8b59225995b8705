/*
 * Singleton Merger whose merge always raises the exception that Errors.rejected builds for the
 * target. Its static block registers a BoundType binding, built from IndexBinding(1) at index 2,
 * when the class loads.
 */
package unnamed;

/** Rejects every merge by throwing. */
public final class UnsupportedSchema implements Merger {
  public static final UnsupportedSchema INSTANCE = new UnsupportedSchema();

  static {
    Class<BoundType> type = BoundType.class;
    Bindings.install(
        Bindings.bind(BoundType.class, Bindings.withIndex(Bindings.bind(type, new IndexBinding(1)), 2)));
  }

  @Override
  public void rejectMerge(Object targetMessage, Object mergeSource) {
    throw Errors.rejected(targetMessage);
  }
}
