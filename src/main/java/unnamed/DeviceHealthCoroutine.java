package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block the tab grid launches after a normal tab was closed (TabListFragment.closeTab) or
 * added (CoroutineTask5's new tab), kind 3: the normal tabs are written to the store
 * (TabManager.persistTabs; private tabs are never persisted, which is why both start it only for
 * normal tabs).
 */
public final class DeviceHealthCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final byte kind;
    private int label;

    public DeviceHealthCoroutine(Context context, Continuation continuation, byte kind) {
        super(2, continuation);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeviceHealthCoroutine(context, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeviceHealthCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = TabManager.INSTANCE.persistTabs(context, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
