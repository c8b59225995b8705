package unnamed;

/** The kind of ListEntry FirstMatchResolver picks (the first one in the list, else its fallback); no member is called on it. */
public interface TargetEntry extends ListEntry {
}
