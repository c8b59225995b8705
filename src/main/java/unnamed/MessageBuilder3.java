/*
 * Builder around a ProtoMessage created at construction. addEntry checks that the builder is
 * mutable and then appends what the BufferReader supplies to the wrapped message; clone hands off
 * to cloneBuilder.
 */
package unnamed;

public final class MessageBuilder3 extends AbstractProtoMessage implements DefaultInstanceSource {
    public MessageBuilder3() {
        super(ProtoMessage.create());
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public final void addEntry(BufferReader bufferReader) {
        ensureMutable();
        ((ProtoMessage) this.message).appendEntry(bufferReader);
    }

    @Override
    public final LiteMessage getDefaultInstanceForType() {
        return this.defaultInstance;
    }
}
