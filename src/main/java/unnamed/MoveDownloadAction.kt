/*
 * Moves a completed download either into a locked file or out to the public downloads folder, and
 * reports the result through a callback. Both methods follow the same order: fetch the record by
 * name, check its status and access level, copy or export the file, update the record, delete the
 * old copy and refresh the list. Any exception is logged and reported as false, and the callback
 * runs once per call.
 */
package unnamed

import android.util.Log
import kotlin.math.abs

object MoveDownloadAction {
    /**
     * The record is read before the checks. The file moves only when it is COMPLETED and not
     * already LOCKED.
     */
    suspend fun moveToLocked(manager: DownloadManager, fileName: String, callback: (Boolean) -> Unit) {
        val success = runCatching {
            val item = manager.database.downloadDao().removeByName(fileName)
            if (item != null && item.status == DownloadStatus.COMPLETED && item.accessLevel != AccessLevel.LOCKED) {
                val lockedFile = AppHelper.getLockedFile(manager.context, item.fileName, item.id)
                manager.copyToFile(item, lockedFile)
                // The record is rewritten and the old copy deleted only after the locked file
                // exists and is non-empty, so a failed or empty copy leaves the original as it
                // was.
                if (lockedFile.exists() && lockedFile.length() > 0L) {
                    manager.database.downloadDao().update(item.copy(filePath = lockedFile.absolutePath, accessLevel = AccessLevel.LOCKED))
                    AppHelper.deleteDownload(manager.context, item)
                    // Notification id is derived from the download id
                    manager.fileStore.notifier.cancel(null, (abs(item.id.hashCode()) + 20000) and 0x7FFF)
                    manager.refreshDownloadsList()
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }.getOrElse {
            Log.e("DownloadManager", "moveToLocked: failed", it)
            false
        }
        callback(success)
    }

    suspend fun moveToPublic(manager: DownloadManager, fileName: String, callback: (Boolean) -> Unit) {
        val success = runCatching {
            val item = manager.database.downloadDao().removeByName(fileName)
            if (item != null && item.status == DownloadStatus.COMPLETED && item.accessLevel != AccessLevel.PUBLIC) {
                // A unique public name is chosen before export, and the stored record then takes
                // that name and the path the export returns.
                val newName = manager.getUniqueFileName(item.fileName, AccessLevel.PUBLIC)
                val path = manager.exportToPublicDownloads(item, newName)
                // A null path means the export failed, and the record and the old file are then
                // left unchanged.
                if (path != null) {
                    val updated = item.copy(fileName = newName, filePath = path, accessLevel = AccessLevel.PUBLIC)
                    manager.database.downloadDao().update(updated)
                    AppHelper.deleteDownload(manager.context, item)
                    manager.refreshDownloadsList()
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }.getOrElse {
            Log.e("DownloadManager", "moveToPublic: failed", it)
            false
        }
        callback(success)
    }
}
