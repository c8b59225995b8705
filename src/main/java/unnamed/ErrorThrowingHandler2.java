package unnamed;

public final class ErrorThrowingHandler2 implements Acceptor {
	public static final ErrorThrowingHandler2 INSTANCE = new ErrorThrowingHandler2();

	static {
		yf9.r(yf9.n(faa.class, yf9.q(yf9.n(faa.class, yf9.q(yf9.n(faa.class, new e9a(1)), 2)), 3)));
	}

	@Override
	public void accept(Object first, Object second) {
		// Always throws and never returns normally.
		throw Errors.l(first);
	}
}
