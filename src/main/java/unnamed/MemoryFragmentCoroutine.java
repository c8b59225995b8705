/*
 * The body of a coroutine on a MemoryFragment, with two behaviours picked by kind. Kind 0 syncs
 * the reminder toggle with the stored memory-reminder setting. Any other kind checks whether every
 * reminder is now off. If so, it cancels both device-care reminder work items through WorkManager
 * and reports a failure instead of throwing it. The body has no suspension points, so it completes
 * in one pass.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

import android.content.Context;

import com.torlelio.superapp.features.devicecare.fragment.MemoryFragment;

import java.util.concurrent.atomic.AtomicReference;

public final class MemoryFragmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final MemoryFragment fragment;

    public MemoryFragmentCoroutine(MemoryFragment memoryFragment, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.fragment = memoryFragment;
    }

    /**
     * Carries the kind into the new instance: 0 stays 0, and any other value becomes 1, which
     * invokeSuspend handles the same way.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new MemoryFragmentCoroutine(this.fragment, continuation, (byte) 0);
            default:
                return new MemoryFragmentCoroutine(this.fragment, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance bound to the given continuation and runs it at once with Unit,
        // returning Unit.
        Unit unit = Unit.INSTANCE;
        ((MemoryFragmentCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        MemoryFragment memoryFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Rethrows if the value passed in is a failed Result.
                ResultKt.throwOnFailure(obj);
                // A null binding means the fragment's view is gone, so the toggle is left alone.
                if (memoryFragment.binding != null) {
                    memoryFragment.setReminderChecked(ServiceLocator.getReminderSettings().isMemoryReminderShown());
                }
                break;
            default:
                ResultKt.throwOnFailure(obj);
                if (!ServiceLocator.getReminderSettings().hasAnyReminder()) {
                    Context context = memoryFragment.getContext();
                    // A fragment that is not attached has no context, so nothing is cancelled.
                    if (context != null) {
                        Object result;
                        // Any throwable from getInstance or cancelUniqueWork becomes a
                        // Result.Failure. On success result holds the WorkManager, so
                        // exceptionOrNull gives null and nothing is reported.
                        try {
                            Context applicationContext = context.getApplicationContext();
                            androidx.work.WorkManager workManager = androidx.work.WorkManager.getInstance(applicationContext);
                            result = workManager;
                            workManager.cancelUniqueWork("device-care-reminders-periodic");
                            workManager.cancelUniqueWork("device-care-reminders-immediate");
                        } catch (Throwable th) {
                            result = new Result.Failure(th);
                        }
                        AtomicReference atomicReference = TestOverrides.reference;
                        Throwable error = ResultUtils.exceptionOrNull(result);
                        if (error != null) {
                            TestOverrides.report(error);
                        }
                    }
                }
                break;
        }
        return unit;
    }
}
