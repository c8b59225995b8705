package unnamed;

/** Copies a range of a byte array into a new array (AppUtils: the byte-string copier role). */
public interface RangeCopier {
    byte[] copyRange(byte[] array, int fromIndex, int length);
}
