package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references into the renderer callbacks: kind 1 is onError (RefillParams.submit), kind 2
 * onCaptureImportMode (the capture backend setter, while the session is current).
 */
public final class FunctionReference extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
                             byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        RefillParams callbacks = (RefillParams) this.receiver;
        if (kind == 1) {
            callbacks.submit((CaptureError) value);
        } else if ((Boolean) callbacks.enabled.invoke()) {
            callbacks.limitSetter.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
