package unnamed

/**
 * One entry of the file manager: a file, a folder or a storage root. path is an absolute path or,
 * for MediaStore results, a content URI; extension is lower-case without the dot ("" for folders
 * and roots); size is 0 for folders and the total space for roots. isSelected is false as listed
 * (the adapters keep the selection as a set of paths).
 */
data class FileInfo(
    @JvmField val path: String,
    @JvmField val name: String,
    @JvmField val size: Long,
    @JvmField val lastModified: Long,
    @JvmField val isDirectory: Boolean,
    @JvmField val extension: String,
    @JvmField val isSelected: Boolean,
)
