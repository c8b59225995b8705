package unnamed;

/** The key of a LinkedEntry (compared, hashed, printed); no member is called on it. */
public class EntryKey {
}
