package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.billingclient.api.Purchase;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How Play billing's purchases decide premium (BillingModule.notifyEntitlements). */
@RunWith(RobolectricTestRunner.class)
public class EntitlementResolverTest {
    private static EntitlementResolver.PurchaseSnapshot purchase(String product, int jsonState) throws Exception {
        return EntitlementResolver.toSnapshot(new Purchase(
                "{\"productIds\":[\"" + product + "\"],\"purchaseState\":" + jsonState + ",\"purchaseToken\":\"t\"}", "sig"));
    }

    @Test
    public void onlyAPurchasedProductOfTheCatalogEntitles() throws Exception {
        // Play's JSON state 4 is a pending purchase: it does not entitle yet.
        assertEquals(Boolean.FALSE, EntitlementResolver.resolveEntitlement(0, ProductCatalog.products,
                Arrays.asList(purchase("premium", 4), purchase("other", 0))));
        assertEquals(Boolean.TRUE, EntitlementResolver.resolveEntitlement(0, ProductCatalog.products,
                Arrays.asList(purchase("other", 0), purchase("premium", 0))));
    }

    @Test
    public void aFailedBillingAnswerChangesNothing() throws Exception {
        assertNull(EntitlementResolver.resolveEntitlement(6, ProductCatalog.products, Arrays.asList(purchase("premium", 0))));
    }
}
