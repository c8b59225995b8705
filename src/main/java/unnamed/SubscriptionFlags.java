package unnamed;

/**
 * Remote flags of the subscription pages: each page opens only while its flag is on (LauncherActivity
 * sends the user to the hub otherwise), and the premium offer shows in onboarding only with premium.
 */
public final class SubscriptionFlags {
    public static final FeatureFlag subscription = FlagFactory.booleanFlag("features.subscription.enabled", "subscription", true);
    public static final FeatureFlag subscriptionManage = FlagFactory.booleanFlag("features.subscription.manage.enabled", "subscription", true);
    public static final FeatureFlag subscriptionOffer = FlagFactory.booleanFlag("features.subscription.offer.enabled", "subscription", true);
    public static final FeatureFlag enablePremium = FlagFactory.booleanFlag("features.premium.enabled", "subscription", true);
    public static final FeatureFlag premium = FlagFactory.booleanFlag("features.premium.onboarding.enabled", "subscription", true);
    public static final FeatureFlag GPAY_ONBOARD = FlagFactory.booleanFlag("features.onboarding.google_pay.enabled", "subscription", true);

    private SubscriptionFlags() {
    }
}
