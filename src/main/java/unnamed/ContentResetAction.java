package unnamed;

public final class ContentResetAction extends LambdaBase implements Function1 {

	public ContentResetAction(boolean enabled) {
		super(1);
	}

	@Override
	public final Object invoke(Object obj) {
		ResettableContent content = (ResettableContent) obj;
		content.getClass();
		content.reset();
		return Unit.INSTANCE;
	}
}
