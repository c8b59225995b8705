package unnamed

/**
 * One category of the file manager's home screen (images, videos, audio, documents, downloads,
 * archives, apks, others), as FileCategoriesLoader builds them: its title and icon resources, and
 * either the file extensions it gathers (FileRepository.queryCategory / scanDirectory) or the folder
 * it opens (downloads). MultiTypeAdapter kind 1 shows one card per category.
 */
data class FileCategory2(
    @JvmField val id: String,
    @JvmField val label: Int,
    @JvmField val iconRes: Int,
    @JvmField val extensions: List<String> = emptyList(),
    @JvmField val folder: String? = null,
)
