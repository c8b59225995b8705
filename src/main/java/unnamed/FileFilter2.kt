package unnamed

/**
 * A file manager home category (FileCategoriesLoader builds the eight of them): its title and
 * icon (MultiTypeAdapter's category card), the extensions FileRepository scans and queries for,
 * or a folder (Downloads) instead. The loader and the Java readers name it FileCategory2; the
 * title is `label` (the card) or `titleRes` (same value).
 */
class FileCategory2(
    @JvmField val id: String,
    @JvmField val label: Int,
    @JvmField val iconRes: Int,
    @JvmField val extensions: List<String> = emptyList(),
    @JvmField val folder: String? = null,
) {
    @JvmField val titleRes: Int = label
}

typealias FileFilter2 = FileCategory2
