/*
 * Creates shared atomic updaters once, when the class is initialized, so callers can
 * compare-and-set named reference fields on WaiterNode and WaiterQueue instances without taking a
 * lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaters extends BaseHolder {
   public static final AtomicReferenceFieldUpdater threadUpdater;
   public static final AtomicReferenceFieldUpdater nextUpdater;
   public static final AtomicReferenceFieldUpdater headUpdater;
   public static final AtomicReferenceFieldUpdater tailUpdater;
   public static final AtomicReferenceFieldUpdater valueUpdater;

   static {
      // newUpdater finds each field reflectively by name and type. A missing, mistyped or
      // non-volatile field makes class initialization fail.
      threadUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "a");
      nextUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "b");
      headUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterQueue.class, WaiterNode.class, "c");
      tailUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterQueue.class, ListenerNode.class, "b");
      valueUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterQueue.class, Object.class, "a");
   }
}
