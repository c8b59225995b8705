/*
 * Declares two boolean feature flags in the webapp group, refresh and swipe-to-refresh, each
 * defaulting to true. Both are created once, when the class is first loaded.
 */
package unnamed;

public abstract class WebAppFlags {

   public static final FeatureFlag refreshEnabled;
   public static final FeatureFlag swipeRefreshEnabled;

   static {
      BooleanValueType valueType = BooleanValueType.INSTANCE;
      Boolean enabled = Boolean.TRUE;
      refreshEnabled = new FeatureFlag("features.webapp.refresh.enabled", valueType, enabled, "webapp");
      swipeRefreshEnabled = new FeatureFlag(
              "features.webapp.swipe_refresh.enabled",
              valueType,
              enabled,
              "webapp"
      );
   }
}
