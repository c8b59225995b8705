package unnamed;

/**
 * The active subscription's plan, read from the purchase JSON by the manage screen's purchases
 * result (CallbackDispatcher) and handed to its product-details result (SwitchCallback kind 23):
 * expiry and purchase time in epoch milliseconds (0 when unknown), the base plan id and the offer
 * token ("" when missing).
 */
public final class PlanInfo {
    public final long expiryTime;
    public final long purchaseTime;
    public final String planId;
    public final String offerToken;

    public PlanInfo(long expiryTime, long purchaseTime, String planId, String offerToken) {
        this.expiryTime = expiryTime;
        this.purchaseTime = purchaseTime;
        this.planId = planId;
        this.offerToken = offerToken;
    }
}
