package unnamed;

import java.util.List;

/** What the onboarding says about one app: its name, the hero title and text, and its feature cards. */
public final class OnboardAppSpec {
    public final int appName;
    public final int title;
    public final int text;
    public final List<OnboardFeatureSpec> features;

    public OnboardAppSpec(int appName, int title, int text, List<OnboardFeatureSpec> features) {
        this.appName = appName;
        this.title = title;
        this.text = text;
        this.features = features;
    }
}
