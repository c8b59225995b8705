/*
 * Wraps a Listener2 so events stop reaching it once cancel is called; the atomic flag makes a
 * cancel from any thread visible to later events.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Listener which can be cancelled to prevent future events.
 */
public final class CancellableListener implements Listener2 {
  public final Listener2 delegate;
  public final AtomicBoolean cancelled = new AtomicBoolean(false);

  public CancellableListener(Listener2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onEvent(PresenterState state) {
    // An event that has already passed this check can still reach the delegate after cancel.
    if (!cancelled.get()) {
      delegate.onEvent(state);
    }
  }

  public final void cancel() {
    cancelled.set(true);
  }
}
