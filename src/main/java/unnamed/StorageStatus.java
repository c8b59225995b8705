package unnamed;

/**
 * The free-space status of a storage volume (NormalStorageStatus is one). Callers only compare
 * instances, so the type has no members.
 */
public interface StorageStatus {
}
