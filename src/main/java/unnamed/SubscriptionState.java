package unnamed;

/**
 * The subscription questions the browser menu sheet asks, answered by the licence manager as the
 * app's other gates answer them: premium access is MainActivity's incognito gate
 * (computePremiumAccess), lifetime the installed plus version and subscribed the active
 * subscription (ResumableTask kind 4's subscription item reads the same two).
 */
public final class SubscriptionState {
    public boolean isPremium() {
        return ServiceLocator.getPremiumLicenseManager().computePremiumAccess();
    }

    public boolean isLifetime() {
        return PremiumLicenseManager.Companion.isPlusAppInstalled();
    }

    public boolean isSubscribed() {
        return ServiceLocator.getPremiumLicenseManager().isSubscriptionActive();
    }
}
