package unnamed;

/**
 * The type of StorageFragment's storageState field. Nothing in the tree reads, writes
 * or builds it, so it has no members: it only gives the field its type.
 */
public final class StorageState {
}
