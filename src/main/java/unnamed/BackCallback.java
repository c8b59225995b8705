/*
 * Detaches this back callback from its dispatcher. If this callback owns the pending back event at
 * priority -1, the event is finished at once, either by the stored or looked-up handler or by the
 * fallback, and the stack returns to idle.
 */
package unnamed;

public abstract class BackCallback {
   public BackDispatcher backDispatcher;
   public boolean enabled;

   public final void remove() {
      BackDispatcher dispatcher = this.backDispatcher;
      if(dispatcher != null) {
         if(!this.enabled) {
            dispatcher.notifyDisabled(this, null);
         }

         BackStack stack = dispatcher.stack;
         FallbackHolder fallback = dispatcher.fallback;
         if(this.equals(stack.pendingOwner) && -1 == stack.pendingPriority) {
            OnBackCallback callback = stack.pendingCallback;
            if(callback == null) {
               callback = stack.findCallback(-1);
            }

            // Pending fields are cleared before dispatching, so the handler runs with no pending
            // owner recorded.
            stack.pendingCallback = null;
            stack.pendingPriority = 0;
            stack.pendingOwner = null;
            if(callback == null) {
               ((FallbackCallback) fallback.callback).onFallback.run();
            } else {
               callback.backDispatcher.handleOnBackPressed();
            }

            stack.stateStore.update(null, IdleState.IDLE);
         }

         this.enabled = false;
         return;
      }
      CryptoComponentFactory.throwIllegalStateMessage("This input is not added to any dispatcher.");
   }

   public void setEnabled(boolean enabled) {}
}
