package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The premium entitlements each app package has, and what unlocks them. */
public class EntitlementRegistryTest {
    @Test
    public void aPackageIsUnlockedByItsOwnPlusAppOrTheSharedOne() {
        Entitlement care = EntitlementRegistry.findEntitlement("com.aospstudio.care");
        assertEquals("entitlement.devicecare.v1", care.productId);
        assertTrue(care.unlockingPackages.contains("com.aospstudio.care.plus"));
        assertTrue(care.unlockingPackages.contains("com.aospstudio.plus"));

        // The SoundWave TV app shares the SoundWave plus app; burn-in fixer has only the shared one.
        assertTrue(EntitlementRegistry.findEntitlement("com.soundwave.tv").unlockingPackages.contains("com.soundwave.plus"));
        assertEquals(1, EntitlementRegistry.findEntitlement("com.aospstudio.burnfix").unlockingPackages.size());
    }

    @Test
    public void theHubHasNoLegacyEntitlement() {
        assertNull(EntitlementRegistry.findEntitlement("com.torlelio.superapp"));
        assertEquals("", EntitlementRegistry.findProductId("com.torlelio.superapp"));
        // Without an entitlement, a legacy licence gives no premium; only a subscription does.
        assertFalse(PremiumResolver.resolvePremium("com.torlelio.superapp", true, true, false));
        assertTrue(PremiumResolver.resolvePremium("com.torlelio.superapp", false, false, true));
    }
}
