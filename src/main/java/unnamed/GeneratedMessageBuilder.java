/*
 * Concrete message builder wrapping a default instance, which it reports as its default type;
 * clone returns cloneBuilder's result.
 */
package unnamed;

public final class GeneratedMessageBuilder extends AbstractProtoMessage implements MessageAccessor {
   @Override
   public final Object clone() {
      return cloneBuilder();
   }

   @Override
   public final ProtoMessage getDefaultInstanceForType() {
      return defaultInstance;
   }

   public GeneratedMessageBuilder(ProtoMessage defaultInstance) {
      super(defaultInstance);
   }
}
