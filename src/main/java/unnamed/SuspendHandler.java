package unnamed;

public interface SuspendHandler extends kotlin.Function<Object> {
    /**
     * Four plain arguments come first, with the continuation always passed last.
     */
    Object invoke(Object first, Object second, Object third, Object fourth, VariantSuspendLambda continuation);
}
