/*
 * A one-argument callback that casts its argument to ResettableContent, rejects null and calls
 * reset on it; the constructor's flag is not stored.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ContentResetAction extends Lambda implements Function1 {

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
