/*
 * Interface for attaching, detaching and notifying transition listeners; registerListener by
 * default just forwards to attachListener.
 */
package unnamed;

public interface MotionListener {
   void attachListener(TransitionListener2 listener);

   void detachAll();

   void detachListener(TransitionListener2 listener);

   default void registerListener(TransitionListener2 listener) {
      this.attachListener(listener);
   }

   void notifyChanged();

   void dispatchEvent(TransitionListener2 listener);
}
