package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The last step of the browser menu's per-site blocking toggle (SiteMenuTask kind 1, on IO): stores
 * the site's new rule for the toggled kind of blocking ("adBlocking" or "trackerBlocking", the
 * per-site rules SitePrivacyRules keeps and BlockingPolicy reads). A null state removes the rule,
 * so the site follows the global switch again.
 */
public final class ApplyStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object controller;
    public final ToggleType type;
    public final String site;
    public final Boolean state;

    public ApplyStateLambda(Object controller, ToggleType type, String site, Boolean state, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.type = type;
        this.site = site;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApplyStateLambda(this.controller, this.type, this.site, this.state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ApplyStateLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String rule = this.type.ordinal() == 0 ? "adBlocking" : "trackerBlocking";
        if (this.state == null) {
            SitePrivacyRules.removeSiteRule(this.site, rule);
        } else {
            SitePrivacyRules.setSiteRule(this.site, rule, this.state);
        }
        return Unit.INSTANCE;
    }
}
