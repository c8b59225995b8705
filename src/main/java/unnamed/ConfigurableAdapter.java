/*
 * Both getters ask the subclass for getSettingsSource on every call and return that source's value
 * unchanged.
 */
package unnamed;

public abstract class ConfigurableAdapter extends GeneralUtils {
   public abstract SettingsSource getSettingsSource();

   public final ExecutionStats getSettings() {
      return this.getSettingsSource().getSettings();
   }

   @Override
   public final Integer getNullableInteger() {
      return this.getSettingsSource().getNullableInteger();
   }
}
