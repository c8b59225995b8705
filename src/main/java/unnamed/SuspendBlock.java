package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine blocks launched under this name (R8's merged suspend lambda: `kind` picks the
 * body; the forms are (subject, continuation, kind) and (subject, argument, continuation, kind)).
 * The bodies are the suspend functions in SuspendBlock.kt:
 * kind 19, MainMenuController: builds the main menu's items (suspendCaseMenuItems);
 * kind 21, DelayedJobHandle: the debounced action after its delay (suspendCaseDebounce).
 * The other forms the tree launches (kind 8 with AppSettings or the SoundWave repository, 12 with
 * a String, 14 with a SearchBar and an activity, 19 with a tracker and a scope, 25 with a
 * RenderingState) have no body anywhere in the tree: they fail at once with IllegalStateException.
 */
public final class SuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object subject;
    public final Object argument;
    public final boolean hasArgument;
    public int label;

    public SuspendBlock(Object subject, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.subject = subject;
        this.argument = null;
        this.hasArgument = false;
    }

    public SuspendBlock(Object subject, Object argument, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
        this.hasArgument = true;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return this.hasArgument
                ? new SuspendBlock(this.subject, this.argument, completion, this.kind)
                : new SuspendBlock(this.subject, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object value = runBody();
                return value == suspended ? suspended : Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private Object runBody() {
        if (!this.hasArgument) {
            switch (this.kind) {
                case 19:
                    return SuspendBlockKt.suspendCaseMenuItems((MainMenuController) this.subject, this);
                case 21:
                    return SuspendBlockKt.suspendCaseDebounce((DelayedJobHandle) this.subject, this);
                default:
                    break;
            }
        }
        throw new IllegalStateException("SuspendBlock kind " + this.kind + " has no body");
    }
}
