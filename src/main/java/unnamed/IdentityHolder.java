/*
 * A provider named "identity" whose values come from IdentityFactory; a null context fails at once
 * with NullPointerException.
 */
package unnamed;

import java.util.Objects;

public class IdentityHolder extends ProviderBase {
    public IdentityHolder(ProviderContext context) {
        super(new ProviderSpec(IdentityFactory.INSTANCE, "identity", Objects.requireNonNull(context)));
    }
}
