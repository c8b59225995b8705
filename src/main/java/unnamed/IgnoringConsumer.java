/*
 * Singleton one-argument Kotlin function that casts its argument to UpdateRepository, null-checks
 * it through getClass(), and returns Unit with no other effect.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IgnoringConsumer extends Lambda implements Function1 {

    public static final IgnoringConsumer INSTANCE = new IgnoringConsumer();

    public IgnoringConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ((UpdateRepository) object).getClass();
        return Unit.INSTANCE;
    }
}
