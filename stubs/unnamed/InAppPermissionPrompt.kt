// Stand-in for the unserved OneSignal SDK's in-app-message prompt base (the permission prompt an in-app message
// can carry; LocationPermissionChecker is the location one). Only what the code uses: the prompt's key and the
// suspending resolve step with its granted/denied results.
package unnamed

abstract class InAppPermissionPrompt {
    abstract fun getKey(): String

    abstract suspend fun resolveResult(): PermissionResult

    enum class PermissionResult {
        PERMISSION_GRANTED,
        PERMISSION_DENIED,
    }
}
