/*
 * Kotlin function reference to StringUtils.trim, shared through TRIM. invoke casts its argument to
 * String, trims it and returns the result as a String. The constructor passes arity, owner class,
 * name and JVM signature to FunctionReferenceImpl.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class TrimStringFunction extends FunctionReferenceImpl implements Function1 {
    public static final TrimStringFunction TRIM = new TrimStringFunction(1, StringUtils.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object t) {
        String p0 = (String) t;
        p0.getClass();
        return StringUtils.trim(p0).toString();
    }

    public TrimStringFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
