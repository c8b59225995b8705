package unnamed;

/** An entry of the list FirstMatchResolver searches; no member is called on it. */
public interface ListEntry {
}
