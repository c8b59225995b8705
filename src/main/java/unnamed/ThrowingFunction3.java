/*
 * A one-argument function that does not return normally: it converts its argument with
 * Errors.toThrowable and throws the result.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThrowingFunction3 extends Lambda implements Function1 {
    public ThrowingFunction3(ThrowingOwner throwingOwner) {
        super(1);
    }

    @Override
    public final Object invoke(Object e) {
        throw Errors.toThrowable(e);
    }
}
