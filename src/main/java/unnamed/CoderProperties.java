package unnamed;

/**
 * One coder of a 7z folder as the decoders read it: methodId is the compression method id (matched
 * byte for byte against ZipCompressionMethod ids) and data the coder's property bytes (for
 * delta, the distance minus one in the first byte).
 */
public final class CoderProperties {
    public final byte[] methodId;
    public final byte[] data;

    public CoderProperties(byte[] methodId, byte[] data) {
        this.methodId = methodId;
        this.data = data;
    }
}
