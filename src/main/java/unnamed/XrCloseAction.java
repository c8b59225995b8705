/*
 * Shared one-argument function that closes the CloseTarget it receives and returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class XrCloseAction extends Lambda implements Function1 {
    public static final XrCloseAction INSTANCE = new XrCloseAction();

    public XrCloseAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        CloseTarget closeTarget = (CloseTarget) obj;
        // Fails with NullPointerException on a null argument before close is called.
        closeTarget.getClass();
        closeTarget.close();
        return Unit.INSTANCE;
    }
}
