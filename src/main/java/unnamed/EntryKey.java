package unnamed;

/** The key of a LinkedEntry (compared, hashed, printed); no member is called on it (ErrorThrower2, out of the build, builds one from a number). */
public class EntryKey {
}
