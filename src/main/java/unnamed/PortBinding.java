/*
 * Holds an input and output port pair; toString describes the pair as a binding only for kind 0,
 * set by the two-argument constructor, while the three-argument form sets kind 1 and prints
 * Object's default string.
 */
package unnamed;

public final class PortBinding {
    public final long inputPort;
    public final long outputPort;
    public final byte kind;

    public PortBinding(int i, long inputPort, long outputPort) {
        this.kind = (byte) 1;
        this.inputPort = inputPort;
        this.outputPort = outputPort;
    }

    public PortBinding(long inputPort, long outputPort) {
        this.kind = (byte) 0;
        this.inputPort = inputPort;
        this.outputPort = outputPort;
    }

    @Override
    public String toString() {
        return this.kind != 0
            ? super.toString()
            : "BindPair binding input " + this.inputPort + " to output " + this.outputPort;
    }
}
