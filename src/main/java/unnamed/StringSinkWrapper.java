/*
 * Stores a written string as the wrapped OneofValueMessage's name, calling ensureOpen first.
 */
package unnamed;

public final class StringSinkWrapper extends WriterBase {

    public StringSinkWrapper(ProtoMessageBase message) {
        super(message);
    }

    public void write(String value) {
        ensureOpen();
        ((OneofValueMessage) message).setName(value);
    }
}
