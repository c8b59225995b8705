/*
 * Runs one of two binding teardown steps on its target, chosen by taskType. Type 0 counts down a
 * ServiceBinder's ongoing calls under its lock and unbinds only when none remain. Any other type
 * takes the ServiceBinder from a DeathWatcher, removes its death recipient and clears the service
 * without taking the lock.
 */
package unnamed;

public final class UnbindTask extends SafeTask {
   public final byte taskType;
   public final Object target;

   public UnbindTask(Object target, byte taskType) {
      super();
      this.taskType = taskType;
      this.target = target;
   }

   @Override
   public final void execute() {
      switch (this.taskType) {
         case 0: {
            Object lock = ((ServiceBinder) this.target).lock;
            synchronized (lock) {
               // With pendingCalls at 3 it drops to 2 and the connection stays. At 1 it drops to
               // 0, and at 0 it is not decremented; in both of these cases the binder is released.
               if (((ServiceBinder) this.target).pendingCalls.get() > 0 && ((ServiceBinder) this.target).pendingCalls.decrementAndGet() > 0) {
                  ((ServiceBinder) this.target).logger.log("Leaving the connection open for other ongoing calls.");
               } else {
                  ServiceBinder binder = (ServiceBinder) this.target;
                  if (binder.service != null) {
                     binder.logger.log("Unbind from service.");
                     ServiceBinder current = (ServiceBinder) this.target;
                     current.context.unbindService(current.connection);
                     binder = (ServiceBinder) this.target;
                     binder.bound = false;
                     binder.service = null;
                     binder.connection = null;
                  }
                  binder.onUnbound();
               }
            }
            return;
         }
         default: {
            ServiceBinder binder = (ServiceBinder) ((DeathWatcher) this.target).binder;
            binder.logger.log("unlinkToDeath");
            binder.service.asBinder().unlinkToDeath(binder.deathRecipient, 0);
            binder.service = null;
            binder.bound = false;
            return;
         }
      }
   }
}
