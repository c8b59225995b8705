package unnamed;

/**
 * A message a page posted to a web message listener (androidx.webkit's WebMessageCompat as R8 copied it): a string
 * (type 0) or an array buffer (type 1), with the ports sent along.
 */
public final class ReceivedMessage {
    public final int type;
    public final String text;
    public final byte[] arrayBuffer;
    public final PortHandle[] ports;

    public ReceivedMessage(String text, PortHandle[] ports) {
        this.type = 0;
        this.text = text;
        this.arrayBuffer = null;
        this.ports = ports;
    }

    public ReceivedMessage(byte[] arrayBuffer, PortHandle[] ports) {
        this.type = 1;
        this.text = null;
        this.arrayBuffer = arrayBuffer;
        this.ports = ports;
    }

    /** Reading the payload as the other type is a caller error, as in webkit. */
    public void requireType(int expected) {
        if (this.type != expected) {
            throw new IllegalStateException("Wrong data accessor type detected. " + (this.type == 0 ? "String" : "ArrayBuffer")
                    + " expected, but got " + (expected == 0 ? "String" : "ArrayBuffer"));
        }
    }
}
