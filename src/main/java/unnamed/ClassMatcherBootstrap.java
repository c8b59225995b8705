/*
 * Provides a singleton ScopedMatcher whose only method throws the error built by Errors.unexpected
 * from its first argument. The static block builds a chain of five CallbackBinding bindings when
 * the class is loaded.
 */
package unnamed;

public final class ClassMatcherBootstrap implements ScopedMatcher {
    public static final ClassMatcherBootstrap INSTANCE = new ClassMatcherBootstrap();

    static {
        ChainBuilder.build(ChainBuilder.bind(CallbackBinding.class, ChainBuilder.then(ChainBuilder.bind(CallbackBinding.class, ChainBuilder.then(ChainBuilder.bind(CallbackBinding.class, ChainBuilder.then(ChainBuilder.bind(CallbackBinding.class, ChainBuilder.then(ChainBuilder.bind(CallbackBinding.class, new ChainStep(1)), 2)), 3)), 4)), 5)));
    }

    @Override // unnamed.ScopedMatcher
    public final void rethrow(Object value, Object other) {
        // The second argument is ignored.
        throw Errors.unexpected(value);
    }
}
