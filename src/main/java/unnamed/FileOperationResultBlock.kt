package unnamed

import com.torlelio.superapp.R
import com.torlelio.superapp.features.filemanager.fragment.StorageFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The file manager's report of one storage operation (ArchiveWorker): kind 1 delete, 2 extract,
 * 5 compress. Written (the body is a guess from the callers: they pass only the outcome and
 * the fragment). On the main thread: success reloads the open folder so the change shows, failure
 * shows the operation's message on the fragment's snackbar.
 */
class FileOperationResultBlock(
    private val success: Boolean,
    private val fragment: StorageFragment,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { report(fragment, success, failureMessage(kind)) }
    }

    companion object {
        @JvmStatic
        fun failureMessage(kind: Int): Int = when (kind) {
            1 -> R.string.file_delete_failed
            2 -> R.string.file_extract_failed
            5 -> R.string.file_compress_failed
            else -> R.string.file_move_failed
        }

        /** Reloads the open folder on success; else the message, if the fragment still has a view. */
        @JvmStatic
        fun report(fragment: StorageFragment, success: Boolean, failureRes: Int) {
            if (success) {
                if (fragment.currentPath.isNotEmpty()) fragment.loadPath(fragment.currentPath)
            } else {
                StorageFragment.showSnackbar(fragment, failureRes)
            }
        }
    }
}
