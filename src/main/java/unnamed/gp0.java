package unnamed;

/**
 * Turns the bytes of a byte-array model into the data a loader reads (Glide's byte-array converter shape).
 */
public interface gp0 {
    Class getDataClass();

    Object toInputStream(byte[] data);
}
