package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Kotlin face of DownloadDao: its Java methods take the continuation last, so Kotlin callers reach
// them as these suspend functions (same names and arguments, without the continuation).

@Suppress("UNCHECKED_CAST")
private suspend inline fun <T> DownloadDao.call(crossinline block: DownloadDao.(kotlin.coroutines.Continuation<T>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { continuation -> block(continuation) }

/** The row with this id, or null. */
suspend fun DownloadDao.removeByName(downloadId: String): DownloadItem? = call<DownloadItem?> { removeByName(downloadId, it) }

/** The rows in this status. */
suspend fun DownloadDao.updateStatus(status: DownloadStatus): List<DownloadItem> = call<List<DownloadItem>> { updateStatus(status, it) }

suspend fun DownloadDao.getByStatuses(statuses: Collection<DownloadStatus>): List<DownloadItem> = call<List<DownloadItem>> { getByStatuses(statuses, it) }

suspend fun DownloadDao.updatePath(downloadId: String, path: String?) { call<Any?> { updatePath(downloadId, path, it) } }

suspend fun DownloadDao.updateDownload(downloadId: String, status: DownloadStatus, path: String?) {
    call<Any?> { updateDownload(downloadId, status, path, it) }
}

suspend fun DownloadDao.insert(item: DownloadItem) { call<Any?> { insert(item, it) } }

suspend fun DownloadDao.update(item: DownloadItem) { call<Any?> { update(item, it) } }

suspend fun DownloadDao.updateStatus(
    downloadId: String,
    newStatus: DownloadStatus,
    newProgress: Int?,
    errorMessage: String?,
    fileName: String?,
    filePath: String?,
    completedAt: Long?,
) {
    call<Any?> { updateStatus(downloadId, newStatus, newProgress, errorMessage, fileName, filePath, completedAt, it) }
}

suspend fun DownloadDao.deleteById(downloadId: String) { call<Any?> { deleteById(downloadId, it) } }

suspend fun DownloadDao.getAll(): List<DownloadItem> = call<List<DownloadItem>> { getAll(it) }

suspend fun DownloadDao.clearAll() { call<Any?> { clearAll(it) } }

suspend fun DownloadDao.getDownloads(storageScope: AccessLevel): List<DownloadItem> = call<List<DownloadItem>> { getDownloads(storageScope, it) }

suspend fun DownloadDao.deleteCompleted(storageScope: AccessLevel) { call<Any?> { deleteCompleted(storageScope, it) } }
