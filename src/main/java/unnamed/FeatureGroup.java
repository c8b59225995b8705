package unnamed;

import java.util.List;

/**
 * A titled group of premium features on the subscription pages: string ids of the feature texts,
 * the prefixes stripped from them, and the title (null hides the header).
 */
public final class FeatureGroup {
    public final List<Integer> features;
    public final List<String> prefixes;
    public final String title;

    public FeatureGroup(List<Integer> features, List<String> prefixes, String title) {
        this.features = features;
        this.prefixes = prefixes;
        this.title = title;
    }
}
