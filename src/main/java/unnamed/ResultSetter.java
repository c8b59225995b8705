/*
 * Reads a setting for the owner's ActivityModel into an AtomicReference and then wakes one thread
 * waiting on that reference's monitor. Mode 0 reads with store.read and the primary flag; any
 * other mode uses readAlternate and the secondary flag. The waiting thread must synchronize on the
 * same reference and wait on it; notify sits in finally so it is woken even when the read throws
 * and the reference stays unset.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultSetter implements Runnable {
  public final byte mode;
  public final AtomicReference result;
  public final Owner owner;

  /**
   * Both branches do the same work; owner must not be null.
   */
  public ResultSetter(Owner owner, AtomicReference result, byte mode) {
    this.mode = mode;
    switch (mode) {
      case 1: {
        this.result = result;
        Objects.requireNonNull(owner);
        this.owner = owner;
        return;
      }
      default: {
        this.result = result;
        Objects.requireNonNull(owner);
        this.owner = owner;
        return;
      }
    }
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0: {
        AtomicReference reference = this.result;
        // notify is only legal while holding the reference's monitor, which is why set and notify
        // run inside this block.
        synchronized (reference) {
          try {
            // owner.model must be an ActivityModel, or the cast throws before anything is stored.
            ActivityModel model = (ActivityModel) owner.model;
            reference.set(model.store.read(model.getIdentity().getKey(), Flags.PRIMARY_SETTING));
          } finally {
            // Wake up the thread waiting on the result
            this.result.notify();
          }
        }
        return;
      }
      default: {
        AtomicReference reference = this.result;
        synchronized (reference) {
          try {
            ActivityModel model = (ActivityModel) owner.model;
            reference.set(model.store.readAlternate(model.getIdentity().getKey(), Flags.SECONDARY_SETTING));
          } finally {
            this.result.notify();
          }
        }
        return;
      }
    }
  }
}
