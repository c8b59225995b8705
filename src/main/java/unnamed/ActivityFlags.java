package unnamed;

/** Remote switches of what every activity does on start: in-app update check, start offers, periodic promos. */
public abstract class ActivityFlags {
    public static final FeatureFlag updateCheck = FlagFactory.booleanFlag("app.update.check.enabled", "app", true);
    public static final FeatureFlag startTask = FlagFactory.booleanFlag("promo.start_offer.enabled", "promo", true);
    public static final FeatureFlag periodicCheck = FlagFactory.booleanFlag("promo.periodic.enabled", "promo", true);
}
