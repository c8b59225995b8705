package unnamed;

/** Flags of the first-run onboarding: whether it shows at all, and its premium and setup pages. */
public abstract class OnboardingFlags {
    public static final FeatureFlag ONBOARDING_VISIBILITY = FlagFactory.booleanFlag("onboarding.visible", "onboarding", true);
    public static final FeatureFlag PREMIUM_VISIBILITY = FlagFactory.booleanFlag("onboarding.premium.visible", "onboarding", true);
    public static final FeatureFlag SETUP_VISIBILITY = FlagFactory.booleanFlag("onboarding.setup.visible", "onboarding", true);
}
