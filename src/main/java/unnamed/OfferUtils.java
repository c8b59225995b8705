package unnamed;

import android.content.Context;

/**
 * The subscription offer's product key: the running app's package name, the key the offer pages list their plan
 * features by (SubscriptionFeatureUtils.populateFeatureList; the upgrade offer passes its processName the same way).
 */
public final class OfferUtils {
    private OfferUtils() {
    }

    public static String getOfferProductId(Context context) {
        return FontCompat.packageNameOf(context);
    }
}
