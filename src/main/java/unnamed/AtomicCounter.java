package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicCounter {
  public static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(
      AtomicCounter.class, "count");

  public volatile int count;

  /**
   * Atomically decrements by one the current value.
   *
   * @return the updated value
   */
  public final int decrement() {
    return UPDATER.decrementAndGet(this);
  }

  @Override
  public final String toString() {
    return String.valueOf(count);
  }
}
