package unnamed;

/** One feature card of an onboarding page: its title and text (string resources). */
public final class OnboardFeatureSpec {
    public final int title;
    public final int text;

    public OnboardFeatureSpec(int title, int text) {
        this.title = title;
        this.text = text;
    }
}
