package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * MemoryMonitor's background jobs: kind 0 the monitor pass (MemoryMonitorTaskKt.monitorMemory),
 * kind 1 the CPU/GPU load sampling (sampleLoads). Each runs until its job is cancelled.
 */
public final class ControllerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MemoryMonitor monitor;
    public final byte kind;
    public int label;
    public Object scope;

    public ControllerCoroutine(MemoryMonitor monitor, Continuation continuation, byte kind) {
        super(2, continuation);
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ControllerCoroutine coroutine = new ControllerCoroutine(monitor, completion, kind);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ControllerCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object outcome = kind == 0
                        ? MemoryMonitorTaskKt.monitorMemory((CoroutineScope) scope, monitor, this)
                        : MemoryMonitorTaskKt.sampleLoads((CoroutineScope) scope, monitor, this);
                if (outcome == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
