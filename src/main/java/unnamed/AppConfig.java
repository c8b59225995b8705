/*
 * Defines four string feature flags as public static constants, all built once in the static
 * initializer. Each flag gets a dotted key, the one shared string value type, a default string and
 * the same group string "app".
 */
package unnamed;

public abstract class AppConfig {

    public static final FeatureFlag brandName;
    public static final FeatureFlag developerUrl;
    public static final FeatureFlag internetCheckUrl;
    public static final FeatureFlag mainUrl;

    static {
        // One value-type instance is shared by all four flags, so every flag here holds string
        // values.
        StringValueType stringValueType = StringValueType.INSTANCE;
        brandName = new FeatureFlag("app.brand.name", stringValueType, "Examplo", "app");
        mainUrl = new FeatureFlag("app.website.main_url", stringValueType, "https://examplo.example", "app");
        developerUrl = new FeatureFlag("app.store.developer_url", stringValueType, "https://play.google.com/store/apps/dev?id=DEVELOPER_ID", "app");
        internetCheckUrl = new FeatureFlag("app.connectivity.internet_check_url", stringValueType, "https://google.com", "app");
    }
}
