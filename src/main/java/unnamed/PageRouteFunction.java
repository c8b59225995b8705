/*
 * Maps a settings item to one of two fixed Boolean results by route. The item's type is first
 * normalized to NEXTAPP_APP or INTERNAL_PAGE, and the route's ordinal then picks appResult or
 * internalResult.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class PageRouteFunction implements Function1 {

    public final boolean appResult;
    public final boolean internalResult;

    public PageRouteFunction(boolean appResult, boolean internalResult) {
        this.appResult = appResult;
        this.internalResult = internalResult;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingsItem item = (SettingsItem) obj;
        RouteType route = item.type;
        // Items whose id starts with "app_" are routed as apps even without the app type
        if (route != RouteType.NEXTAPP_APP) {
            String str = item.id;
            if (str == null || !StringUtils2.startsWith(str, "app_", false)) {
                route = RouteType.INTERNAL_PAGE;
            } else {
                route = RouteType.NEXTAPP_APP;
            }
        }
        // After normalization only these two routes remain; e.g. an item of another type with the
        // id "app_mail" is routed as NEXTAPP_APP, while one with a null id is routed as
        // INTERNAL_PAGE.
        switch (route.ordinal()) {
            case 0:
                return this.appResult;
            case 1:
                return this.internalResult;
            default:
                WhenErrors.noBranchMatched();
                return null;
        }
    }
}
