package unnamed

import androidx.lifecycle.lifecycleScope
import com.torlelio.superapp.R
import com.torlelio.superapp.features.filemanager.fragment.StorageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The confirmed delete of the file manager's selection (StorageActionClickListener, kind 21):
 * each selected file goes through the pane's repository (FileRepository.deleteFile) off the main
 * thread; then selection mode ends and the pane reloads, or shows file_delete_failed when any
 * delete failed (FileOperationResultBlock's rule).
 */
class BoundAction(
    private val fragment: StorageFragment,
    private val selected: List<*>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val repository = fragment.repository ?: return
        fragment.lifecycleScope.launch {
            val allDeleted = withContext(Dispatchers.IO) {
                selected.map { repository.deleteFile((it as FileInfo).path) }.all { it }
            }
            fragment.fileAdapter?.setSelectionMode(false)
            fragment.updateSelectionUi()
            FileOperationResultBlock.report(fragment, allDeleted, R.string.file_delete_failed)
        }
    }
}
