/*
 * Copies each selected file into the fragment's current path in mode 0 and deletes it in any other
 * mode. It counts the successes, then runs the result lambda on the main dispatcher.
 */
package unnamed

import com.torlelio.superapp.features.filemanager.fragment.StorageFragment
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers

suspend fun checkStorageFiles(items: ArrayList<FileInfo>, fragment: StorageFragment, mode: Byte) {
    val checked = MutableIntHolder()
    for (item in items) {
        val repo = fragment.repository
        val hit = if (mode == 0.toByte()) {
            repo.copyFile(item.path, fragment.currentPath)
        } else {
            repo.deleteFile(item.path)
        }
        // Only calls that return true add to the count.
        if (hit) checked.value++
    }
    // The mode becomes 0 or 1, so mode 5 is passed on as 1.
    val resultMode: Byte = if (mode == 0.toByte()) 0 else 1
    CommonUtils.runInContext(
        Dispatchers.Main,
        StorageSelectionResultLambda(fragment, checked, items, null, resultMode)
    )
}
