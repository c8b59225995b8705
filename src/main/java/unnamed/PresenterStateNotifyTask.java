package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 1 of the R8-merged ContinuationDispatcher, split out (VideoQualitySelector builds it on the main dispatcher):
 * tells the selected presenter state's listener that the state changed. A null state does nothing.
 */
public final class PresenterStateNotifyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object payload;

    public PresenterStateNotifyTask(Object payload, Continuation continuation) {
        super(2, continuation);
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object captured = this.payload;
        return new PresenterStateNotifyTask((PresenterState) captured, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((PresenterStateNotifyTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PresenterState presenterState = (PresenterState) this.payload;
        if (presenterState != null) {
            PreferenceChangeListener listener = presenterState.listener;
            if (listener != null) {
                listener.onStateChanged(presenterState);
            }
        }
        return Unit.INSTANCE;
    }
}
