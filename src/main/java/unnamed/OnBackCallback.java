/*
 * Ties a back listener to a registry and tracks whether it should get back events. enabled
 * requires both the requested flag and the listener's own isEnabled. Every change is pushed to the
 * owning registry's state so it can recompute, and unregister removes the callback from each of
 * the state's lists.
 */
package unnamed;

public final class OnBackCallback {
   /**
    * Null until registered and again after unregister; setEnabled only notifies the state while
    * this is set.
    */
   public BackRegistry owner;
   public final BackCallback callback;
   public boolean enabled;
   public final OnBackListener backDispatcher;
   public boolean requested;

   public OnBackCallback(OnBackListener backDispatcher, BackCallback callback) {
      boolean enabled = backDispatcher.isEnabled();
      this.callback = callback;
      this.enabled = enabled;
      this.backDispatcher = backDispatcher;
      this.requested = true;
   }

   public final void unregister() {
      BackRegistry owner = this.owner;
      // remove returning false means this callback was not registered there, so the rest is
      // skipped and repeated calls do nothing.
      if (owner != null && owner.instances.remove(this)) {
         BackState state = owner.state;
         if (this == state.topCallback) {
            // A back gesture in progress is cancelled for this callback
            if (state.progress == -1) {
               this.backDispatcher.handleOnBackCancelled();
            }

            state.topCallback = null;
            state.progress = 0;
            state.startEvent = null;
         }

         state.allCallbacks.remove(this);
         state.enabledCallbacks.remove(this);
         this.owner = null;
         // Runs after all removals so the recomputed state no longer counts this callback.
         state.updateEnabled();
      }
   }

   public final void setEnabled(boolean enabled) {
      if (this.enabled != enabled) {
         this.enabled = enabled;
         BackRegistry owner = this.owner;
         if (owner != null) {
            owner.state.updateEnabled();
         }
      }

   }

   public final void updateEnabled(boolean requested) {
      this.requested = requested;
      // Enabled only when both agree: requested true with a disabled listener leaves enabled
      // false.
      this.setEnabled(requested && this.backDispatcher.isEnabled());
   }
}
