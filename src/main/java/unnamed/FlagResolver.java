package unnamed;

/** Hand-on to FeatureFlags.get under the name the code calls: the flag's current (remote or default) value. */
public final class FlagResolver {
    private FlagResolver() {
    }

    public static Object resolve(FeatureFlag flag) {
        return FeatureFlags.get(flag);
    }
}
