/*
 * An Acceptor whose accept never returns normally, because it throws Errors.l(first) and ignores
 * the second argument; loading the class registers a nested CallbackBinding built around
 * TagValue(1).
 */
package unnamed;

public final class ErrorThrowingHandler2 implements Acceptor {
	public static final ErrorThrowingHandler2 INSTANCE = new ErrorThrowingHandler2();

	static {
		Registry.register(Registry.bind(CallbackBinding.class, Registry.at(Registry.bind(CallbackBinding.class, Registry.at(Registry.bind(CallbackBinding.class, new TagValue(1)), 2)), 3)));
	}

	@Override
	public void accept(Object first, Object second) {
		throw Errors.l(first);
	}
}
