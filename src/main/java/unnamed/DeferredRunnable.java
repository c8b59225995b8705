/*
 * Packages a deferred call on an Owner as a Runnable. When run, it first calls owner.prepare on
 * the target and then owner.process with the timestamp and flag captured at construction. The kind
 * byte selects a branch, but every value, including 0, takes these same two steps in this order.
 */
package unnamed;

public final class DeferredRunnable implements Runnable
{
    public final byte kind;
    public final WorkItem target;
    public final long timestamp;
    public final boolean flag;
    public final Owner owner;

    public DeferredRunnable(final Owner owner, final WorkItem target, final long timestamp, final boolean flag, final byte kind) {
        this.kind = kind;
        this.target = target;
        this.timestamp = timestamp;
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                this.owner.prepare(this.target);
                this.owner.process(this.target, this.timestamp, this.flag);
                return;
            }
            case 0: {
                this.owner.prepare(this.target);
                this.owner.process(this.target, this.timestamp, this.flag);
                return;
            }
        }
    }
}
