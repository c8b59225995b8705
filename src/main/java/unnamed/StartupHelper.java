/*
 * Holds a shared ByteTag constant and a bind helper that builds a PackedArrayCodec from an
 * adapter's kClass and value.
 */
package unnamed;

public abstract class StartupHelper {
    public static final ByteTag BYTE_TAG = new ByteTag((byte) 21);

    public static final void bind(MessageAdapterBase messageAdapterBase, String str) {
        new PackedArrayCodec(messageAdapterBase, messageAdapterBase.kClass, messageAdapterBase.value);
    }
}
