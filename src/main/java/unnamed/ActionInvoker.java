package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Hands the bound target and key to the session it is invoked with.
 */
public final class ActionInvoker extends Lambda implements Function1 {
    public final ModelFields target;
    public final String key;

    public ActionInvoker(ModelFields target, String key) {
        super(1);
        this.target = target;
        this.key = key;
    }

    @Override
    public final Object invoke(Object session) {
        ModelSession created = (ModelSession) session;
        // A null session fails here before accept runs.
        created.getClass();
        created.accept(this.target, this.key);
        // Returns the same hd8.a value whatever the session does.
        return Unit.INSTANCE;
    }

}
