/*
 * Builds a PayloadMessage from its default instance, writing payload and metadata into the
 * instance held by the base builder.
 */
package unnamed;

public final class MessageBuilder2 extends AbstractMessageBuilder implements DefaultInstanceSource {
  public MessageBuilder2() {
    super(PayloadMessage.defaultInstance());
  }

  @Override
  public final Object clone() {
    return cloneBuilder();
  }

  public final void setPayload(BufferReader payload) {
    // ensureMutable runs before every write to instance, so no setter writes without it.
    ensureMutable();
    ((PayloadMessage) instance).setPayload(payload);
  }

  public final void setMetadata(MetadataMessage metadata) {
    ensureMutable();
    ((PayloadMessage) instance).setMetadata(metadata);
  }

  @Override
  public final ProtoMessage getDefaultInstanceForType() {
    return defaultInstance;
  }
}
