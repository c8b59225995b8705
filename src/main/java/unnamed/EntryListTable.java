package unnamed;

/** The root table of the emoji metadata: its field 6 is the list of glyph entries GlyphLookup reads. */
public final class EntryListTable extends TableReader {
}
