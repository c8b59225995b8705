/*
 * Message type over AbstractProtoMessage whose clone returns copy() and whose default instance is
 * the inherited defaultInstance.
 */
package unnamed;

public final class ProtoMessageBase extends AbstractProtoMessage implements ProtoMessageOrBuilder {
   @Override
   public Object clone() {
      return this.copy();
   }

   @Override
   public ProtoMessage getDefaultInstanceForType() {
      return defaultInstance;
   }

   public ProtoMessageBase(ProtoMessage message) {
      super(message);
   }
}
