package unnamed

import android.widget.TextView
import com.torlelio.superapp.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.torlelio.superapp.features.filemanager.fragment.StorageFragment as FileStorageFragment

/*
 * The file manager's folder load and rename (SuspendTask kinds 3 and 4) name the storage page's members by other
 * names; files mapped them onto features/filemanager StorageFragment (requests/files.md, 20:00).
 */

fun FileStorageFragment.updatePath(path: String) = updateBreadcrumb(path)

fun FileStorageFragment.updateToolbar() = refreshToolbar()

/** The folder's loaded entries. */
var FileStorageFragment.files: List<*>
    get() = selectedFiles
    set(value) {
        selectedFiles = value
    }

/** The entries the list shows (cleared and refilled on each load). */
@Suppress("UNCHECKED_CAST")
val FileStorageFragment.visibleItems: ArrayList<Any?>
    get() = pendingOperations as ArrayList<Any?>

/** What a folder listing shows: the page's hidden-files rule. */
val FileStorageFragment.listOptions: HiddenFilesPolicy
    get() = settings

val StorageBinding.messageText: TextView
    get() = emptyText

/**
 * Kind 3's IO step: the folder's entries as the repository lists them (already in its order), without the
 * dot-prefixed ones unless the hidden-files rule shows them.
 */
class FileListTask(
    private val options: HiddenFilesPolicy,
    private val viewSettings: HiddenFilesPolicy,
    private val repository: FileRepository,
    private val path: String,
    completion: Continuation<*>?,
    private val kind: Byte,
) : (CoroutineScope, Continuation<List<*>>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<List<*>>): Any? {
        val entries = repository.listChildren(path) as List<*>
        if (options.shouldShowHiddenFiles()) return entries
        return entries.filterNot { (it as FileInfo).name.startsWith(".") }
    }
}

/** Kind 4's result on the main thread: a done rename reloads the folder shown, a failed one says so. */
class RenameResultTask(
    private val renamed: Boolean,
    private val fragment: FileStorageFragment,
    completion: Continuation<*>?,
    private val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        if (renamed) {
            fragment.loadPath(fragment.currentPath)
        } else {
            FileStorageFragment.showSnackbar(fragment, R.string.file_rename_failed)
        }
        return Unit
    }
}
