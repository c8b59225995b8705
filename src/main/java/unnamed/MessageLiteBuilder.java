/*
 * Message builder tied to a MessageLite's type: clone delegates to copyBuilder, and
 * getDefaultInstanceForType returns the defaultInstance held by the superclass.
 */
package unnamed;

public final class MessageLiteBuilder extends AbstractProtoMessage implements MessageOrBuilder {
    public MessageLiteBuilder(MessageLite messageliteHoldingTypeOnly) {
        super(messageliteHoldingTypeOnly);
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return this.defaultInstance;
    }
}
