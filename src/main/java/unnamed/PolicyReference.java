package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound reference {@code store::current} (kind 0) that AdManager.init hands the ad advisor as its config
 * source: each call reads the policy store's current config.
 */
public final class PolicyReference extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public PolicyReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((AdPolicyStore) this.receiver).current();
    }
}
