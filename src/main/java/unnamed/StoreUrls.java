package unnamed;

import android.content.Context;

/**
 * The start pages of the shop shortcuts (Amazon, Walmart, AliExpress) that the hub opens in
 * WebAppActivity under "app_url": each shop's home page.
 */
public final class StoreUrls {
    private StoreUrls() {
    }

    public static String amazonUrl(Context context) {
        return "https://www.amazon.com/";
    }

    public static String walmartUrl(Context context) {
        return "https://www.walmart.com/";
    }

    public static String aliexpressUrl(Context context) {
        return "https://www.aliexpress.com/";
    }
}
