/*
 * A message builder whose starting point is the default ConfigMessage instance.
 */
package unnamed;

import ads_mobile_sdk.ConfigMessage;
import ads_mobile_sdk.MessageBuilderBase;

public final class DefaultConfigHolder extends MessageBuilderBase {
   public DefaultConfigHolder() {
      super(ConfigMessage.defaultInstance());
   }
}
