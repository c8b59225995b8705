/*
 * Kotlin one-argument function that sets its captured enabled flag on the object it receives and
 * returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EnabledSetterLambda extends Lambda implements Function1 {

    public final boolean enabled;

    public EnabledSetterLambda(boolean enabled) {
        // The arity of 1 matches Function1.
        super(1);
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object isEnabled) {

        // The argument must be both a ScopedTarget and an EnabledTarget, or one of the casts
        // throws ClassCastException.
        ScopedTarget scopedTarget = (ScopedTarget) isEnabled;

        EnabledTarget target = (EnabledTarget) scopedTarget;
        target.setEnabled(this.enabled);

        return Unit.INSTANCE;
    }
}
