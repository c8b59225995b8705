/*
 * Holds a kind byte, a snapshot source and a label, assigned unchecked; the constructor takes them
 * in the order source, label, kind.
 */
package unnamed;

public final class TabSnapshotRecord {
    public final byte kind;
    public final SnapshotSource source;
    public final String label;

    public TabSnapshotRecord(SnapshotSource snapshotSource, String str, byte b) {
        this.kind = b;
        this.source = snapshotSource;
        this.label = str;
    }
}
