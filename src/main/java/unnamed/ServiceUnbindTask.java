/*
 * Task whose execute picks one of two actions by kind. Kind 0 releases one reference on the
 * ServiceConnectionManager held directly in target and unbinds once none remain. Any other kind
 * reaches the manager through a ManagerHolder and detaches the service's death recipient.
 */
package unnamed;

public final class ServiceUnbindTask extends ServiceTask {
    public final byte kind;
    public final Object target;

    public ServiceUnbindTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0: {
                ServiceConnectionManager manager = (ServiceConnectionManager) this.target;
                // Check and decrement run under the manager's lock, so concurrent releases count
                // down one at a time.
                synchronized (manager.lock) {
                    // With refCount 2 the decrement leaves 1 and the connection stays open. With 1
                    // it reaches 0 and the else branch unbinds, and a count already at 0 skips the
                    // decrement and unbinds too.
                    if (manager.refCount.get() > 0 && manager.refCount.decrementAndGet() > 0) {
                        manager.logger.debug("Leaving the connection open for other ongoing calls.");
                    } else {
                        if (manager.service != null) {
                            manager.logger.debug("Unbind from service.");
                            manager.context.unbindService(manager.serviceConnection);
                            manager.bound = false;
                            manager.service = null;
                            manager.serviceConnection = null;
                        }
                        // cleanup runs even when no service was bound.
                        manager.cleanup();
                    }
                }
                return;
            }
            default: {
                ServiceConnectionManager manager =
                        (ServiceConnectionManager) ((ManagerHolder) this.target).manager;
                manager.logger.debug("unlinkToDeath");
                // Runs without the lock, and service must be non-null here; afterwards service is
                // cleared and bound is reset.
                manager.service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
                manager.service = null;
                manager.bound = false;
                return;
            }
        }
    }
}
