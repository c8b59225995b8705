/*
 * Builder over a message whose default instance goes to the superclass. Cloning delegates to
 * cloneBuilder, and the type's default is that same instance.
 */
package unnamed;

public final class MessageBuilder extends AbstractProtoMessage implements l05 {
   @Override
   public final Object clone() {
      return this.cloneBuilder();
   }

   @Override
   public final MessageAnalysis getDefaultInstanceForType() {
      return defaultInstance;
   }

   public MessageBuilder(MessageAnalysis defaultInstance) {
      super(defaultInstance);
   }
}
