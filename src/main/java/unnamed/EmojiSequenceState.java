/*
 * Tracks a walk through an emoji node tree: the root, the current and previous nodes, the last
 * code point, an offset and a state byte. reset returns to the root with state 1 and offset 0, but
 * keeps previous and lastCodePoint.
 */
package unnamed;

public final class EmojiSequenceState {
    public EmojiNode previous;
    public int lastCodePoint;
    public int offset = 0;
    public byte state = 1;
    public final EmojiNode root;
    public EmojiNode current;

    public EmojiSequenceState(EmojiNode root) {
        this.root = root;
        this.current = root;
    }

    public final void reset() {
        this.state = (byte) 1;
        this.offset = 0;
        this.current = this.root;
    }

    public final boolean isEmojiPresentation() {
        MetadataTable metadataTable = this.current.metadata.getMetadataItem();
        // A field offset of 0 means the metadata has no entry in slot 6. Then only a trailing VS16
        // can make the result true.
        int fieldOffset = metadataTable.fieldOffset(6);
        // 65039 is variation selector-16, which requests emoji presentation.
        if ((fieldOffset == 0 || metadataTable.buffer.get(fieldOffset + metadataTable.position) == 0) && this.lastCodePoint != 65039) {
            return false;
        }
        return true;
    }
}
