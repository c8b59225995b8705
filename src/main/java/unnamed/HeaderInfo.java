package unnamed;

/**
 * The header of an archive held by ArchiveHolder; nothing in the code reads a member of it.
 */
public class HeaderInfo {
}
