/*
 * Listener whose reset sets the wrapped counter back to 0; setListener accepts a data source and
 * ignores it.
 */
package unnamed;

public final class ResettableCounter implements ResettableListener {

  public final AtomicCounter counter = WindowInsetsHelper2.wrapInt(0);

  @Override
  public final void setListener(QueryDataSource queryDataSource) {
  }

  @Override
  public final void reset() {
    this.counter.count = 0;
  }
}
