/*
 * A builder over a proto message. Each setter first calls ensureMutable and then writes through
 * the message cast to MutableProto. clone returns copyBuilder, and the default instance is the one
 * given to the superclass.
 */
package unnamed;

public final class ProtoBuilderWrapper extends AbstractProtoMessage implements MessageOrBuilder {
    public ProtoBuilderWrapper(MessageLite defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public final void setSize(int i) {
        // ensureMutable has to run before the write, and the cast assumes the current message is a
        // MutableProto.
        ensureMutable();
        ((MutableProto) this.message).putSize(i);
    }

    public final void setValue(Value value) {
        ensureMutable();
        ((MutableProto) this.message).putValue(value);
    }

    @Override // unnamed.AbstractProtoMessage, unnamed.MessageOrBuilder
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }
}
