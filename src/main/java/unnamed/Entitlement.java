package unnamed;

import java.util.Set;

/**
 * A premium entitlement of one app package: its product id and the companion packages whose install
 * unlocks it (EntitlementRegistry).
 */
public final class Entitlement {
    public final String packageName;
    public final String productId;
    public final Set<String> unlockingPackages;

    public Entitlement(String packageName, String productId, Set<String> unlockingPackages) {
        this.packageName = packageName;
        this.productId = productId;
        this.unlockingPackages = unlockingPackages;
    }
}
