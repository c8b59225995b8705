/*
 * Declares the promotion feature flags as static FeatureFlag constants. Each one is built from a
 * dotted key, a value-type singleton, a default value and the shared group name "promo". All ten
 * are created together in the static initializer, so touching any one of them initializes the
 * whole set.
 */
package unnamed;

public abstract class PromoConfigKeys {

    public static final FeatureFlag SUPERAPP_ENABLED;

    public static final FeatureFlag PRE_ORDER_ENABLED;

    public static final FeatureFlag WATCH_TRAILER_ENABLED;

    public static final FeatureFlag WATCH_TRAILER_URL;

    public static final FeatureFlag LAUNCH_OFFER_CHANCE;

    public static final FeatureFlag DISCOUNT_LAUNCH_CHANCE;

    public static final FeatureFlag UPGRADE_OFFER_CHANCE;

    public static final FeatureFlag DISCOUNT_END_DATE;

    public static final FeatureFlag syncEnabled;

    public static final FeatureFlag promoValue;

    static {
        String str = "promo";
        // The value type decides how a key's value is read: booleans here, then strings and ints
        // below, and each default is a Java value of the matching type.
        BooleanValueType booleanValueType = BooleanValueType.INSTANCE;
        SUPERAPP_ENABLED = new FeatureFlag("promo.superapp.enabled", booleanValueType, Boolean.TRUE, str);
        PRE_ORDER_ENABLED = new FeatureFlag("promo.superapp.pre_order.enabled", booleanValueType, Boolean.FALSE, str);
        WATCH_TRAILER_ENABLED = new FeatureFlag("promo.superapp.watch_trailer.enabled", booleanValueType, Boolean.TRUE, str);
        StringValueType stringValueType = StringValueType.INSTANCE;
        WATCH_TRAILER_URL = new FeatureFlag("promo.superapp.watch_trailer.url", stringValueType, "https://youtu.be/J9cSVJ1jDtc", str);
        IntType intType = IntType.INSTANCE;
        // Integer chance flags, with defaults 25, 0 and 50 passed as boxed Integers.
        LAUNCH_OFFER_CHANCE = new FeatureFlag("promo.launch_offer.chance_percent", intType, 25, str);
        DISCOUNT_LAUNCH_CHANCE = new FeatureFlag("promo.discount_offer.launch_chance_percent", intType, 0, str);
        UPGRADE_OFFER_CHANCE = new FeatureFlag("promo.nextapp_upgrade_offer.launch_chance_percent", intType, 50, str);
        DISCOUNT_END_DATE = new FeatureFlag("promo.discount_offer.end_date", stringValueType, "2026-06-30T23:59:59+03:00", str);
        // Read by AppSettings.isSyncEnabled/getPromoValue: off and empty unless the remote config sets them.
        syncEnabled = new FeatureFlag("promo.sync.enabled", booleanValueType, Boolean.FALSE, str);
        promoValue = new FeatureFlag("promo.value", stringValueType, "", str);
    }
}
