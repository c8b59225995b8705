/*
 * Makes sure the list stored at an offset inside obj is mutable, writing a mutable copy back into
 * that slot when it is not.
 */
package unnamed;

public final class MutableListHelper {
    public final ProtoList ensureMutableList(long offset, Object obj) {
        ProtoList list = (ProtoList) UnsafeMemory.getObject(offset, obj);
        if (((AbstractProtoList) list).isMutable) {
            return list;
        } else {
            int size = list.size();
            // Empty lists get room for 10; otherwise capacity doubles, so size 3 becomes 6.
            int newCapacity = (size == 0) ? 10 : (size * 2);
            list = ((CopyableProtoList) list).mutableCopyWithCapacity(newCapacity);
            UnsafeMemory.putObject(offset, obj, list);
            return list;
        }
    }
}
