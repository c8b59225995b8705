/*
 * A no-argument singleton action that returns a new IdentityValue on every invoke; IdentityHolder
 * uses it as its provider factory.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

public final class IdentityFactory extends Lambda<Object> implements Action {
    public static final IdentityFactory INSTANCE = new IdentityFactory();

    public IdentityFactory() {
        super(0);
    }

    @Override // unnamed.Action
    public final Object invoke() {
        return new IdentityValue();
    }
}
