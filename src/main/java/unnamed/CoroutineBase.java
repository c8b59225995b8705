/*
 * Runs a coroutine body as a job whose context contains the job itself. The constructor links the
 * job to the parent job found in the given context, then derives its own context from the
 * parent's. startCoroutine picks how to start the body from the start mode's ordinal, and results
 * or failures from the body are reported through resumeWith. resumeWith turns a result into a
 * completion state, and onCompletionResult later routes that state to onSuccess or onCancelled,
 * which are empty hooks for subclasses to override.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public abstract class CoroutineBase extends Job implements Resumable, ScopeOwner {

    public final ExecutionContext context;

    public CoroutineBase(ExecutionContext parentContext, boolean active) {
        super(active);
        // The parent job is looked up in the parent context by JobKey.KEY and linked before this
        // job's own context is built.
        initParentJob((JobHandle) parentContext.get(JobKey.KEY));
        // Adding this job to the context makes it the job seen by code that runs in this
        // coroutine's context.
        this.context = parentContext.plus(this);
    }

    @Override
    public final ExecutionContext getContext() {
        return this.context;
    }

    @Override
    public final ExecutionContext getCoroutineContext() {
        return this.context;
    }

    public void onCancelled(Throwable cause, boolean handled) {
    }

    public void onSuccess(Object value) {
    }

    /**
     * Ordinals 0 and 2 create the body's continuation with this object as its completion,
     * intercept it and resume it with Unit. Ordinal 1 starts nothing. Ordinal 3 invokes the block
     * directly on the calling thread inside this context.
     */
    public final void startCoroutine(StartMode startMode, CoroutineBase receiver, Function2 block) {
        Object result;
        int ordinal = startMode.ordinal();
        Unit unit = Unit.INSTANCE;
        if (ordinal == 0) {
            try {
                ViewBindings.resumeIntercepted(FontCompat.getIntercepted(((SuspendBody) block).create(receiver, this)), unit);
                return;
            } catch (Throwable th) {
                // A dispatch exception is unwrapped, so the failure that is recorded and rethrown
                // is its underlying cause.
                Throwable cause = th;
                if (cause instanceof CoroutineDispatchException) {
                    cause = ((CoroutineDispatchException) cause).cause;
                }
                resumeWith(new FailureResult(cause));
                // After the failure is recorded, the cause is also thrown to the caller without
                // being declared.
                throw sneakyThrow(cause);
            }
        }
        if (ordinal == 1) {
            return;
        }
        if (ordinal == 2) {
            // Unlike ordinal 0, a throw here is not caught and reaches the caller unchanged.
            FontCompat.getIntercepted(((SuspendBody) block).create(receiver, this)).resumeWith(unit);
            return;
        }
        // Any ordinal outside 0 to 3 goes to BranchErrors.unreachable.
        if (ordinal != 3) {
            BranchErrors.unreachable();
            return;
        }
        try {
            ExecutionContext executionContext = this.context;
            // The thread context is switched only for the direct call and restored in finally,
            // even when the block throws.
            Object previousState = RuntimeHelpers.updateThreadContext(executionContext, null);
            try {
                ArityChecks.check(2, block);
                result = block.invoke(receiver, this);
            } finally {
                RuntimeHelpers.restoreThreadContext(executionContext, previousState);
            }
        } catch (Throwable th2) {
            if (th2 instanceof CoroutineDispatchException) {
                th2 = ((CoroutineDispatchException) th2).cause;
            }
            // Here a failure is only recorded through resumeWith and is not rethrown, unlike
            // ordinal 0.
            resumeWith(new FailureResult(th2));
            return;
        }
        // A suspended body resumes this object later as its completion, so only an immediate
        // result is passed on now.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            resumeWith(result);
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        Throwable exception = ResultUtils.exceptionOrNull(obj);
        // A failed result becomes a FailedCompletion with its handled flag false; any other value
        // becomes the completion state unchanged.
        Object state = tryMakeCompleting(exception != null ? new FailedCompletion(exception, false) : obj);
        // While children are still running, completion finishes later, so afterCompletion is
        // skipped for now.
        if (state == GeneralUtils.COMPLETING_WAITING_CHILDREN_STATE) {
            return;
        }
        afterCompletion(state);
    }

    @Override
    public final String cancellationMessage() {
        // For example, a subclass named Loader yields "Loader was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void onCompletionResult(Object obj) {
        if (!(obj instanceof FailedCompletion)) {
            onSuccess(obj);
        } else {
            FailedCompletion failedCompletion = (FailedCompletion) obj;
            // The handled flag is read with a volatile Unsafe load at HANDLED_OFFSET, and only the
            // value 1 counts as handled.
            onCancelled(failedCompletion.cause, UnsafeAccess.UNSAFE.getIntVolatile(failedCompletion, FailedCompletion.HANDLED_OFFSET) == 1);
        }
    }

    @Override
    public String nameString() {
        return super.nameString();
    }

    @Override
    public final void resumeInContext(DispatchedRunnable dispatchedRunnable) {
        RadixChecks.dispatch(this.context, dispatchedRunnable);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
