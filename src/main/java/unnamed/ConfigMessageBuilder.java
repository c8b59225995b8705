/*
 * Builder whose setters each call the inherited b() and then write one field of the ew0 message
 * held in b through a static ew0 method. Enum arguments are stored as their getNumber() values.
 */
package unnamed;

public final class ConfigMessageBuilder extends ads_mobile_sdk.au0 {
   public ConfigMessageBuilder() {
      super(ads_mobile_sdk.ew0.Y());
   }

   public final void setCategory(ads_mobile_sdk.ph0 category) {
      this.b();
      // A null category throws NullPointerException at getNumber(), after b() has already run; the
      // other enum setters behave the same way.
      ads_mobile_sdk.ew0.r((ads_mobile_sdk.ew0)this.b, category.getNumber());
   }

   public final void setChannel(ads_mobile_sdk.qh0 channel) {
      this.b();
      ads_mobile_sdk.ew0.s((ads_mobile_sdk.ew0)this.b, channel.getNumber());
   }

   public final void setPriority(ads_mobile_sdk.rh0 priority) {
      this.b();
      ads_mobile_sdk.ew0.t((ads_mobile_sdk.ew0)this.b, priority.getNumber());
   }

   public final void setAllowed(boolean allowed) {
      this.b();
      ads_mobile_sdk.ew0.x((ads_mobile_sdk.ew0)this.b, allowed);
   }

   public final void setRequired(boolean required) {
      this.b();
      ads_mobile_sdk.ew0.y((ads_mobile_sdk.ew0)this.b, required);
   }

   public final void setDefault() {
      this.b();
      // Takes no argument and always writes 1 through ew0.G.
      ads_mobile_sdk.ew0.G((ads_mobile_sdk.ew0)this.b, 1);
   }

   public final void setTracked(boolean tracked) {
      this.b();
      ads_mobile_sdk.ew0.X((ads_mobile_sdk.ew0)this.b, tracked);
   }

   public final void setLimit(int limit) {
      this.b();
      ads_mobile_sdk.ew0.S((ads_mobile_sdk.ew0)this.b, limit);
   }
}
