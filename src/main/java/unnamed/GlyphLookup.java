package unnamed;

import java.nio.ByteBuffer;

/**
 * View of one glyph entry in a table stored in a ByteBuffer.
 * Each thread reuses its own PlaceholderSubclass reader held in a ThreadLocal.
 */
public final class GlyphLookup {

    /**
     * Per-thread reader instance.
     */
    public static final ThreadLocal threadLocalBuffer = new ThreadLocal();

    public final TableSource source;
    public final int index;

    public volatile int cachedFlag = 0;

    public GlyphLookup(TableSource source, int index) {
        this.source = source;
        this.index = index;
    }

    // Points the thread's reader at this entry. If the entry list field is absent,
    // the reader is returned unchanged.
    public final PlaceholderSubclass getTableReader() {
        // One reader serves every call on this thread, so a returned reader is valid only until
        // the next getTableReader call on the same thread.
        PlaceholderSubclass scratch = (PlaceholderSubclass) threadLocalBuffer.get();
        if (scratch == null) {
            scratch = new PlaceholderSubclass();
            threadLocalBuffer.set(scratch);
        }

        TableReader rootTable = (EntryListTable) source.table;
        int vtbl = rootTable.fieldOffset(6);  // entry list field offset

        if (vtbl != 0) {
            // The field holds a relative offset to the vector, whose first int is its length;
            // hence +4 to reach element 0. A field at 100 holding 20 gives vectorStart 124, and
            // index 2 reads its entry offset at 132.
            int vectorOffset = vtbl + rootTable.offset;
            int vectorStart = rootTable.buffer.getInt(vectorOffset) + vectorOffset + 4;
            int entryPointer = index * 4 + vectorStart;
            // Each element stores an offset relative to its own position.
            int entryOff = rootTable.buffer.getInt(entryPointer) + entryPointer;
            ByteBuffer buffer = rootTable.buffer;
            scratch.buffer = buffer;
            if (buffer != null) {
                scratch.offset = entryOff;
                // The vtable lies at entryOff minus the int stored at entryOff.
                int vtableStart = scratch.vtableStart = entryOff - buffer.getInt(entryOff);
                scratch.vtableSize = scratch.buffer.getShort(vtableStart);
                return scratch;
            }
            // Without a buffer, the reader's position fields are zeroed.
            scratch.offset = 0;
            scratch.vtableStart = 0;
            scratch.vtableSize = 0;
        }
        return scratch;
    }

    // Returns the codepoint at the given position of this entry's codepoint vector
    public final int getGlyphId(int position) {
        // position is not checked. It must be below the vector length that toString reads. Returns
        // 0 when the entry has no codepoint field.
        PlaceholderSubclass entry = getTableReader();
        int off = entry.fieldOffset(16);
        if (off != 0) {
            return entry.buffer.getInt(position * 4 + off + entry.offset + entry.buffer.getInt(off + entry.offset) + 4);
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        TableReader idReader = getTableReader();
        int idOff = idReader.fieldOffset(4);
        // Prints 0 when the entry has no id field.
        sb.append(Integer.toHexString(idOff != 0 ? idReader.buffer.getInt(idOff + idReader.offset) : 0));
        sb.append(", codepoints:");
        TableReader table = this.getTableReader();

        int len = 0;
        int off = table.fieldOffset(16);
        if (off != 0) {
            int vectorOff = off + table.offset;
            int vectorPos = table.buffer.getInt(vectorOff) + vectorOff;
            // The length is the int at the vector start. It stays 0 when the field is absent.
            len = table.buffer.getInt(vectorPos);
        }
        int i = 0;
        while (i < len) {
            sb.append(Integer.toHexString(getGlyphId(i)));
            sb.append(" ");
            i++;
        }
        return sb.toString();
    }
}
