/*
 * Narrows the inherited getConfig result to RequestBuilder; the constructor passes its three
 * collaborators straight to ConfigHolderBase.
 */
package unnamed;

public final class ConfigHolder4 extends ConfigHolderBase {
   @Override
   public final HeldConfig getConfig() {
      return (RequestBuilder) super.getConfig();
   }

   public ConfigHolder4(LazyValueHolder holder, Factory factory, Scheduler scheduler) {
      super(holder, factory, scheduler);
   }
}
