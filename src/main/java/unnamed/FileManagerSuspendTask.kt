package unnamed

import com.torlelio.superapp.features.filemanager.FileManagerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FileManagerActivity's lock check, launched on pause (kind 0) and on resume (kind 1) as a
 * coroutine block (the activity passes it with a null continuation, R8's lambda form). The file
 * manager is locked when its biometric lock setting is on and the feature allows it.
 */
class FileManagerSuspendTask(private val activity: FileManagerActivity, private val kind: Byte) : (CoroutineScope, Continuation<Unit>) -> Any? {

    constructor(activity: FileManagerActivity, completion: Continuation<*>?, kind: Byte) : this(activity, kind)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        run()
        return Unit
    }

    fun run() {
        val isSearch = DataStorePreferenceManager.getBoolean("filemanager_enable_biometric", false) &&
            FeatureFlags.get(FileManagerFeatures.BIOMETRIC_ACCESS_FLAG) as Boolean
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
