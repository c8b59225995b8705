/*
 * Coroutine lambda that starts an activity with a fixed Intent. create copies the activity and
 * intent into a new instance bound to the given continuation. invoke builds such an instance and
 * runs its body directly. The body never suspends.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final Intent intent;

    public StartActivityCoroutine(Activity activity, Intent intent, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartActivityCoroutine(this.activity, this.intent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be a CoroutineScope and a Continuation, or the casts throw. The body
        // runs inline, and Unit is returned.
        StartActivityCoroutine startActivityCoroutine = (StartActivityCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startActivityCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so startActivity is skipped.
        ResultKt.throwOnFailure(obj);
        this.activity.startActivity(this.intent);
        return Unit.INSTANCE;
    }
}
