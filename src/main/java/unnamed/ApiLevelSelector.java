/*
 * Lazily picks a site list by the stored level: 8 or above yields the streaming sites, anything
 * lower the social sites.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class ApiLevelSelector implements Function0 {
    public final int apiLevel;

    public ApiLevelSelector(int apiLevel) {
        this.apiLevel = apiLevel;
    }

    @Override
    public final Object invoke() {
        return this.apiLevel >= 8 ? CatalogUtils.getStreamingSites() : CatalogUtils.getSocialSites();
    }
}
