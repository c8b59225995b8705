package unnamed;

/** The value of a LinkedEntry (compared by identity, hashed, printed); no member is called on it. */
public interface EntryValue {
}
