package unnamed

/**
 * A file manager home category (FileCategoriesLoader builds the eight of them): its title and
 * icon (MultiTypeAdapter's category card), the extensions FileRepository scans and queries for,
 * or a folder (Downloads) instead. Java callers name it FileFilter2, the loader FileCategory2.
 */
class FileFilter2(
    @JvmField val id: String,
    label: Int,
    @JvmField val iconRes: Int,
    @JvmField val extensions: List<String> = emptyList(),
    @JvmField val folder: String? = null,
) {
    @JvmField val titleRes: Int = label
}

typealias FileCategory2 = FileFilter2
