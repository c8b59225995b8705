/*
 * Caches the latest window layout built from platform WindowLayoutInfo and passes it to registered
 * listeners. accept converts each update with WindowLayoutFactory, stores it and calls every
 * listener while holding the lock. addListener replays the cached layout to the new listener and
 * then adds it under the same lock, so no update can fall between the replay and the registration.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.reflection.Consumer2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutTracker implements LayoutListener, Consumer2 {
  public final Context context;
  public WindowLayout layoutInfo;
  public final ReentrantLock lock;
  public final LinkedHashSet listeners;

  public WindowLayoutTracker(Context context) {
    this.context = context;
    this.lock = new ReentrantLock();
    this.listeners = new LinkedHashSet();
  }

  @Override
  public final void accept(Object value) {
    WindowLayoutInfo value2 = (WindowLayoutInfo) value;
    // A null update throws NullPointerException before the lock is taken.
    value2.getClass();
    ReentrantLock lock = this.lock;
    lock.lock();
    try {
      WindowLayout create = WindowLayoutFactory.create(this.context, value2);
      this.layoutInfo = create;
      Iterator it = this.listeners.iterator();
      while (it.hasNext()) {
        LayoutListener listener = (LayoutListener) it.next();
        // Listeners run while the lock is held, so a slow listener delays both later updates and
        // new registrations.
        listener.accept(create);
      }
    } finally {
      lock.unlock();
    }
  }

  public final void addListener(ActionDispatcher3 listener) {
    ReentrantLock lock = this.lock;
    lock.lock();
    try {
      WindowLayout windowLayout = this.layoutInfo;
      // A layout is replayed only after one has arrived; a listener added earlier waits for the
      // next accept.
      if (windowLayout != null) {
        listener.accept(windowLayout);
      }
      // LinkedHashSet keeps registration order and ignores a listener added twice, though that
      // listener still receives the replay again.
      this.listeners.add(listener);
    } finally {
      lock.unlock();
    }
  }
}
