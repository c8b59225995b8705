package unnamed;

import com.android.billingclient.api.Purchase;
import java.util.List;

/**
 * Works out from Play billing's purchases whether this app's premium subscription is paid: one
 * purchased (not pending) purchase of a product the app sells is enough.
 */
public final class EntitlementResolver {
    private EntitlementResolver() {
    }

    /** What entitlement needs of one purchase: its products and its state. */
    public static final class PurchaseSnapshot {
        public final List<String> products;
        public final int purchaseState;

        PurchaseSnapshot(List<String> products, int purchaseState) {
            this.products = products;
            this.purchaseState = purchaseState;
        }
    }

    public static PurchaseSnapshot toSnapshot(Purchase purchase) {
        return new PurchaseSnapshot(purchase.getProducts(), purchase.getPurchaseState());
    }

    /**
     * Null (nothing to change) unless billing answered OK (0); else whether a purchased snapshot
     * holds one of productIds.
     */
    public static Boolean resolveEntitlement(int responseCode, List<String> productIds, List snapshots) {
        if (responseCode != 0) {
            return null;
        }
        for (Object item : snapshots) {
            PurchaseSnapshot snapshot = (PurchaseSnapshot) item;
            if (snapshot.purchaseState != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            for (String product : snapshot.products) {
                if (productIds.contains(product)) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }
}
