/*
 * A one-argument function that never returns: invoke always throws whatever Errors.wrap builds
 * from its argument.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThrowingFunction2 extends Lambda implements Function1 {
    public ThrowingFunction2(ContentHolder contentHolder) {
        super(1);
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        throw Errors.wrap(obj);
    }
}
