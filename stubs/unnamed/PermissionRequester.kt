// Stand-in for the unserved OneSignal SDK's location manager as LocationPermissionChecker sees it: asking the
// user for the location permission, suspending until the answer (true when granted). Only what the code uses.
package unnamed

interface PermissionRequester {
    suspend fun requestPermission(): Boolean
}
