package unnamed

import com.torlelio.superapp.features.filemanager.FileManagerActivity

class FileManagerSuspendTask(private val activity: FileManagerActivity, private val kind: Byte) {

    suspend fun run() {
        val isSearch = activity.viewModel.state.checkSearchMode()
        // Kind 0 only enters search mode when it is on. Any other kind also exits search mode when
        // it is off.
        if (kind.toInt() == 0) {
            if (isSearch) {
                activity.enterSearchMode()
            }
        } else {
            if (isSearch) {
                activity.enterSearchMode()
                activity.checkBiometricStatus()
            } else {
                activity.exitSearchMode()
            }
        }
    }
}
