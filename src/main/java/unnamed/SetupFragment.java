package unnamed;

/**
 * ActionRunnable kind 5's target: the onboarding step (`primary`, an OnboardingFragment) and its
 * root view (`secondary`) whose option cards take focus.
 */
public final class SetupFragment {
    public final Object primary;
    public final Object secondary;

    public SetupFragment(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
