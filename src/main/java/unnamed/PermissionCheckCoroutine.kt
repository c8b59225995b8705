/*
 * Calls the activity's j with its intent extras, but only when i() has a null g.
 */
package unnamed

import com.onesignal.core.activities.PermissionsActivity

class PermissionCheckCoroutine(
    private val activity: PermissionsActivity
) {
    suspend operator fun invoke() {
        if (activity.i().g == null) {
            activity.j(activity.intent.extras)
        }
    }
}
