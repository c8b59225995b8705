/*
 * Location permission prompt under the key "location": resolveResult suspends on the requester's
 * requestPermission and returns PERMISSION_GRANTED if it gives true, PERMISSION_DENIED otherwise.
 */
package unnamed

import com.onesignal.location.ILocationManager as PermissionRequester

class LocationPermissionChecker(val requester: PermissionRequester) : InAppPermissionPrompt() {

    override fun getKey(): String = "location"

    override suspend fun resolveResult(): InAppPermissionPrompt.PermissionResult {
        val granted = requester.requestPermission()
        return if (granted) {
            InAppPermissionPrompt.PermissionResult.PERMISSION_GRANTED
        } else {
            InAppPermissionPrompt.PermissionResult.PERMISSION_DENIED
        }
    }
}
