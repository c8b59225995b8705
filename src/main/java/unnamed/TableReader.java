package unnamed;

import java.nio.ByteBuffer;

/**
 * A view of one flatbuffer table (emoji2's flatbuffer Table, whose members are protected there): the buffer, the
 * table's position in it and its vtable.
 */
public abstract class TableReader {
    public ByteBuffer buffer;
    public int offset;
    public int vtableStart;
    public int vtableSize;

    /** The offset of the field at vtableOffset from the table start, or 0 when the vtable does not hold it. */
    public final int fieldOffset(int vtableOffset) {
        return vtableOffset < vtableSize ? buffer.getShort(vtableStart + vtableOffset) : 0;
    }
}
