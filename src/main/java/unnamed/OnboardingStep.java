/*
 * Onboarding steps in their declared order: hero, then features, then setup.
 */
package unnamed;

public enum OnboardingStep {
    HERO,
    FEATURES,
    SETUP
}
