package unnamed;

/** A node without children that holds one text value (jsoup's LeafNode pattern). */
public abstract class LeafValueNode extends BaseNode {
    public final String value;

    public LeafValueNode(String value) {
        this.value = value == null ? "" : value;
    }

    /** The node's own text, unescaped. */
    public String coreValue() {
        return this.value;
    }
}
