/*
 * Builder that calls copyOnWrite before each change, then applies the change to the held instance
 * cast to MessageBuilder.
 */
package unnamed;

public final class MessageBuilderImpl extends AbstractMessageBuilder implements MessageOrBuilder {
    @Override
    public final Object clone() {
        // Cloning returns the copy made by copyBuilder, not this object.
        return copyBuilder();
    }

    public final void mergeFrom(ProtoMessage message) {
        copyOnWrite();
        ((MessageBuilder) this.instance).mergeFrom(message);
    }

    public final void setLabel(String str) {
        copyOnWrite();
        ((MessageBuilder) this.instance).setLabel(str);
    }

    @Override
    public final GeneratedMessageBase getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    public MessageBuilderImpl(final GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
