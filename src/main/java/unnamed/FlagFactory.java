package unnamed;

/** Builds the flags that the flag holders (BrowserFeatureFlags, AdsFeatureFlags…) declare. */
public final class FlagFactory {
    private FlagFactory() {
    }

    public static FeatureFlag booleanFlag(String key, String group, boolean defaultValue) {
        return new FeatureFlag(key, BooleanValueType.INSTANCE, defaultValue, group);
    }

    public static FeatureFlag intFlag(String key, int defaultValue, String group) {
        return new FeatureFlag(key, IntType.INSTANCE, defaultValue, group);
    }
}
