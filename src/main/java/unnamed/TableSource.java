package unnamed;

/** The metadata a GlyphLookup reads from: {@link #table} is its root table (an EntryListTable). */
public final class TableSource {
    public Object table;
}
