/*
 * Passes a ConfigMessage to BaseConfigWrapper and adds nothing else.
 */
package unnamed;

public final class ResultWrapper extends BaseConfigWrapper {
   public ResultWrapper(ConfigMessage message) {
      super(message);
   }
}
