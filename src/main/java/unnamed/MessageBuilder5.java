/*
 * Builder that sets the limit and filter on its FilteredRequest instance, calling ensureMutable
 * before each write, and reports the g93 it was constructed with as its default instance.
 */
package unnamed;

public final class MessageBuilder5 extends AbstractMessageBuilder implements l05 {
   public MessageBuilder5(g93 defaultInstance) {
      super(defaultInstance);
   }

   @Override
   public Object clone() {
      return this.cloneBuilder();
   }

   public void setLimit(int limit) {
      this.ensureMutable();
      ((FilteredRequest)this.instance).setLimit(limit);
   }

   public void setFilter(RequestFilter filter) {
      this.ensureMutable();
      ((FilteredRequest)this.instance).setFilter(filter);
   }

   @Override
   public g93 getDefaultInstanceForType() {
      return this.defaultInstance;
   }
}
