package unnamed;

/**
 * A marker object told apart by its tag byte (static keys and defaults that are compared by identity).
 */
public final class ByteTag {
    public final byte tag;

    public ByteTag(byte tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "ByteTag(" + tag + ")";
    }
}
