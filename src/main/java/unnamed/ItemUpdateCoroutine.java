/*
 * Suspend lambda that, when run, submits an Update for the captured item to a SuspendCallable,
 * passing the captured enabled flag. create rebuilds it for a new continuation, and invoke creates
 * one and runs it at once.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class ItemUpdateCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final ModelBase item;
    public final SuspendCallable suspendCallable;
    public final boolean enabled;

    public ItemUpdateCoroutine(SuspendCallable suspendCallable, ModelBase modelBase, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.suspendCallable = suspendCallable;
        this.item = modelBase;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the captured fields are copied; the first argument is not kept.
        return new ItemUpdateCoroutine(this.suspendCallable, this.item, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemUpdateCoroutine itemUpdateCoroutine = (ItemUpdateCoroutine) create((zf1) obj, (Continuation) obj2);
        hd8 unit = hd8.a;
        itemUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        uq6.x(obj);
        SuspendCallable suspendCallable = this.suspendCallable;
        // The version is read when the coroutine runs, not when it is created, so the update
        // carries whatever version is current at that moment.
        int version = suspendCallable.version;
        suspendCallable.submit(new SuspendCallable.Update(this.item, null, version, 0, 10, null), this.enabled, true, null);
        return hd8.a;
    }
}
