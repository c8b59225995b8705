/*
 * Builder for RecordMessage that starts from its default instance. Each mutator calls copyOnWrite
 * before forwarding to the message's own add method, in the usual protobuf-lite builder order.
 * clone delegates to cloneBuilder.
 */
package unnamed;

public final class MessageBuilder4 extends AbstractMessageBuilder implements MessageOrBuilder {
    public MessageBuilder4() {
        super(RecordMessage.getDefaultInstance());
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public final void addEntry(BufferReader bufferReader) {
        copyOnWrite();
        ((RecordMessage) instance).addEntry(bufferReader);
    }

    public final void addItem(ItemMessage itemMessage) {
        copyOnWrite();
        ((RecordMessage) instance).addItem(itemMessage);
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }
}
