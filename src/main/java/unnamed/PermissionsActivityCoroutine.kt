/*
 * Reads the intent's extras, which may be null, and hands them to j on the given activity.
 */
package unnamed

import android.content.Intent
import com.onesignal.core.activities.PermissionsActivity

suspend fun PermissionsActivityCoroutine(
    activity: PermissionsActivity,
    intent: Intent
) {
    val args = intent.extras
    val parsedExtras = PermissionsActivity.w
    activity.j(args)
}
