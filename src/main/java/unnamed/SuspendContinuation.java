/*
 * Continuation state for ConfigRepository.load. The fields hold the suspended call's label and
 * saved locals. invokeSuspend stores the resumed value and re-enters load with this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.content.Intent;

public final class SuspendContinuation extends ContinuationImpl {
    public Object resultValue;
    public final ConfigRepository repository;
    public int label;
    public ConfigRepository receiver;
    public Object pendingValue;
    public Context context;
    public Intent intent;
    public boolean flag;
    public SuspendResult result;

    public SuspendContinuation(ConfigRepository configRepository, Continuation continuation) {
        super(continuation);
        this.repository = configRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Setting the top bit of label lets load tell a resumed continuation from a fresh call,
        // following the usual Kotlin coroutine pattern.
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(null, null, this);
    }
}
