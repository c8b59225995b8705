/*
 * A three-argument suspend lambda that unboxes its first two arguments as Booleans, runs a fresh
 * copy bound to the same activity, and returns SurfaceStyle.V1_NEUTRAL whatever the inputs.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.Unit;

import com.torlelio.superapp.app.base.BaseActivity;

public final class AppInfoCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final BaseActivity activity;

    public AppInfoCollector(BaseActivity baseActivity, Continuation continuation) {
        super(3, continuation);
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        ((Boolean) first).booleanValue();
        ((Boolean) second).booleanValue();
        AppInfoCollector appInfoCollector =
                new AppInfoCollector(this.activity, (Continuation) continuation);
        appInfoCollector.invokeSuspend(Unit.INSTANCE);
        return SurfaceStyle.V1_NEUTRAL;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before the body runs.
        ResultKt.throwOnFailure(obj);
        this.activity.isTvDevice();
        int flags = this.activity.getApplicationInfo().flags;
        return SurfaceStyle.V1_NEUTRAL;
    }
}
