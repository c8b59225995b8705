/*
 * One suspend-lambda class carrying five bodies, chosen by classId. Values 0 to 3 each have their
 * own case, and any other value takes the default body. create rebuilds the task with the same
 * three captured objects and the same id. invoke runs a fresh copy with Unit as input; for ids 3
 * and above it discards invokeSuspend's return value and yields Unit.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import android.view.View;

public final class CoroutineTask3 extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Selects both the casts in create and the body run in invokeSuspend. It must match the types
     * passed as first, second and third.
     */
    public final byte classId;
    public final Object first;
    public final Object second;
    public final Object third;

    public CoroutineTask3(Object first, Object second, Object third, Continuation continuation, byte classId) {
        super(1, continuation);
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override 
    public final Continuation create(Continuation continuation) {
        int n = this.classId;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (n) {
            case 0:
                return new CoroutineTask3((ValueHolder4) first, (ValueHolder4) second, (si) third, continuation, (byte) 0);
            case 1:
                return new CoroutineTask3((CoroutineScope) first, (UsageTracker) second, (CacheSource) third, continuation, (byte) 1);
            case 2:
                return new CoroutineTask3((ads_mobile_sdk.m72) first, (ads_mobile_sdk.dj1) second, (SdkHolder) third, continuation, (byte) 2);
            case 3:
                return new CoroutineTask3((ads_mobile_sdk.w62) first, (q89) second, (View) third, continuation, (byte) 3);
            default:
                return new CoroutineTask3((OfferBinding) first, (ads_mobile_sdk.s9) second, (sa) third, continuation, (byte) 4);
        }
    }

    @Override 
    public final Object invoke(Object obj) {
        int n = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (n) {
            case 0:
                return ((CoroutineTask3) create((Continuation) obj)).invokeSuspend(unit);
            case 1:
                return ((CoroutineTask3) create((Continuation) obj)).invokeSuspend(unit);
            case 2:
                return ((CoroutineTask3) create((Continuation) obj)).invokeSuspend(unit);
            case 3:
                ((CoroutineTask3) create((Continuation) obj)).invokeSuspend(unit);
                return unit;
            default:
                ((CoroutineTask3) create((Continuation) obj)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        int n = this.classId;
        Unit unit = Unit.INSTANCE;
        Object outcome = null;
        switch (n) {
            case 0:
                // Each body first rethrows any failure carried in the resumed result.
                ResultKt.throwOnFailure(obj);
                ((ValueHolder4) this.first).value = null;
                // Only when the second holder has a value does it call source.a() and return an
                // hq5. Otherwise the result is null.
                if (((ValueHolder4) this.second).value != null) {
                    si source = (si) this.third;
                    source.a();
                    outcome = new hq5(null, new sv0(13), 1);
                }
                return outcome;
            case 1:
                ResultKt.throwOnFailure(obj);
                UsageTracker usageTracker = (UsageTracker) this.second;
                try {
                    // Any error from the tracker is swallowed, so the cache source still loads.
                    usageTracker.load();
                } catch (Throwable th) {
                }
                CacheSource cacheSource = (CacheSource) this.third;
                // A null cache source leaves the outcome null. A successful load gives Unit, and a
                // throwing load gives a Result.Failure holding the error, which is boxed rather
                // than thrown.
                if (cacheSource != null) {
                    try {
                        cacheSource.load();
                        outcome = unit;
                    } catch (Throwable th2) {
                        outcome = new Result.Failure(th2);
                    }
                }
                return ResultBoxes.box(outcome);
            case 2:
                ResultKt.throwOnFailure(obj);
                ads_mobile_sdk.x52 initializer = ((ads_mobile_sdk.m72) this.first).c;
                ads_mobile_sdk.dj1 session = (ads_mobile_sdk.dj1) this.second;
                SdkHolder sdkHolder = (SdkHolder) this.third;
                initializer.getClass();
                session.getClass();
                sdkHolder.getClass();
                // The getClass calls above reject nulls. The work then runs through
                // initializer.f.b under the given name, with an n52 built from the session and the
                // holder, and its result is cast to Unit.
                return (Unit) initializer.f.b("FinishJavaScriptSessionService", new ads_mobile_sdk.n52(session, sdkHolder, (byte) 0));
            case 3:
                ResultKt.throwOnFailure(obj);
                ((ads_mobile_sdk.w62) this.first).e.a((q89) this.second, (View) this.third);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                OfferBinding offerBinding = (OfferBinding) this.first;
                // The presenter is fetched from the binding's stateLock through oa9.get each time
                // this body runs.
                ads_mobile_sdk.dq2 presenter = (ads_mobile_sdk.dq2) ((oa9) offerBinding.stateLock).get();
                ads_mobile_sdk.s9 webViewClient = (ads_mobile_sdk.s9) this.second;
                ads_mobile_sdk.qd1 adEvents = new ads_mobile_sdk.qd1(webViewClient, new ads_mobile_sdk.xk(offerBinding, null, (byte) 0));
                sa sendMessage = (sa) this.third;
                presenter.getClass();
                // B and y are set before presenter.a is handed the same qd1 events object.
                presenter.B = sendMessage;
                presenter.y = adEvents;
                presenter.a(adEvents);
                return unit;
        }
    }
}
