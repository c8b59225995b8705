/*
 * A suspend block that writes a fixed integer index under a preferences key into the
 * MutablePreferences it receives, shaped like a DataStore edit lambda.
 */
package unnamed;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class EmitValueContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final Preferences.Key flow;
    public final int index;

    public EmitValueContinuation(Preferences.Key flow, int index, Continuation completion) {
        super(2, completion);
        this.flow = flow;
        this.index = index;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // Each run gets a fresh copy that holds the incoming preferences object, so one instance
        // can serve many edits.
        EmitValueContinuation continuation = new EmitValueContinuation(this.flow, this.index, completion);
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        EmitValueContinuation continuation = (EmitValueContinuation) this.create(value, (Continuation) completion);
        // Runs the body synchronously and returns Unit; the body never suspends, so its return
        // value is not needed.
        continuation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        // The argument must be a MutablePreferences or the cast throws; a failed incoming result
        // is rethrown before anything is written.
        MutablePreferences snapshot = (MutablePreferences) this.value;
        ResultKt.throwOnFailure($result);
        Integer value = new Integer(this.index);
        Preferences.Key key = this.flow;
        // Example: with index 3 the key maps to 3 afterwards, replacing any earlier value.
        snapshot.set(key, value);
        return Unit.INSTANCE;
    }
}
