/*
 * Resume state for a suspended ConfigRepository.load call; its fields keep that call's locals
 * across suspension. invokeSuspend stores the resumed value and sets the sign bit of label, so
 * load treats the call as a resumption of this continuation rather than a fresh call with the null
 * and false placeholders.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Intent;

public final class IntentHandlerContinuation extends ContinuationImpl {

    public ConfigRepository owner;
    public Intent intent;
    public String text;
    public boolean flag;
    public Object result;
    public int label;
    public final ConfigRepository repository;

    public IntentHandlerContinuation(ConfigRepository configRepository, Continuation continuation) {
        super(continuation);
        this.repository = configRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(null, null, false, this);
    }
}
