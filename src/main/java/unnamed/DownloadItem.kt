package unnamed

/**
 * One row of the "downloads" table (DownloadDatabase). Columns keep the names the DAO queries read:
 * totalBytes is stored as totalSize, downloadedBytes as downloadedSize and accessLevel as storageScope.
 */
data class DownloadItem(
    @JvmField val id: String,
    @JvmField val url: String,
    @JvmField val fileName: String,
    @JvmField val status: DownloadStatus,
    @JvmField val progress: Int,
    @JvmField val totalBytes: Long,
    @JvmField val downloadedBytes: Long,
    @JvmField val createdAt: Long,
    @JvmField val completedAt: Long?,
    @JvmField val errorMessage: String?,
    @JvmField val userAgent: String?,
    @JvmField val referer: String?,
    @JvmField val mimeType: String?,
    @JvmField val filePath: String?,
    @JvmField val accessLevel: AccessLevel,
)
