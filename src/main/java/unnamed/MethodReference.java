package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A bound reference to a suspending setter, built in the (arity, receiver, owner, name, signature,
 * flags, kind) form of the tree's other merged references (ActionInvoker2). Kind 6, the only kind
 * in the tree: BrowserSettings.setIncognitoMode(Boolean) (the browser menu sheet's incognito
 * confirm).
 */
public final class MethodReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        if (kind != 6) {
            throw new IllegalStateException("MethodReference kind " + kind);
        }
        return ((BrowserSettings) this.receiver).setIncognitoMode((Boolean) value, (Continuation) continuation);
    }
}
