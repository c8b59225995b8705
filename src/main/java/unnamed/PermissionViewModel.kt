/*
 * View model for a permission request: the settings and permission services are resolved lazily
 * from ServiceLocator, a boolean state is exposed through ConfigFlow, and the last requested
 * permission is kept. requestPermission first initializes the locator with the activity. If that
 * fails, or an argument is missing, it sets permissionState to true and returns false.
 */
package unnamed
import androidx.lifecycle.ViewModel

import com.onesignal.core.activities.PermissionsActivity
import kotlinx.coroutines.flow.MutableStateFlow

class PermissionViewModel : ViewModel() {
    private val settingsService: SettingsService by lazy { ServiceLocator.getContainer().get(SettingsService::class.java) }
    val permissionService: PermissionService by lazy { ServiceLocator.getContainer().get(PermissionService::class.java) }
    private val permissionState = MutableStateFlow(false)
    val permissionFlowAdapter = ConfigFlow(permissionState)
    private val requestedState = MutableStateFlow(false)

    private var storedPermission: String? = null

    override fun onCleared() {}

    suspend fun requestPermission(
        activity: PermissionsActivity,
        permission: String?,
        description: String?
    ): Boolean {
        val b = ServiceLocator.initialize(activity)

        if (!b) {
            permissionState.value = true
            return false
        }

        // Only when both permission and description are present is the permission stored and true
        // returned, with permissionState left as it was.
        if (permission != null && description != null) {
            storedPermission = permission
            return true
        }

        permissionState.value = true
        return false
    }

    companion object
}
