package unnamed;

/** A marker object compared by reference (GeneralUtils.MARKER); kind tells the merged uses apart. */
public final class ByteMarker {
    public final byte kind;

    public ByteMarker(byte kind) {
        this.kind = kind;
    }
}
