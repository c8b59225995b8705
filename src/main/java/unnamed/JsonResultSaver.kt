/*
 * Hands the activity and JSON to the provider and stores its result in the shared flag.
 */
package unnamed

import android.app.Activity
import org.json.JSONObject

class JsonResultSaver(
    private val flag: BooleanFlag,
    private val activity: Activity,
    private val json: JSONObject,
) {
    suspend fun save(provider: ResultProvider) {
        flag.value = provider.a(activity, json)
    }
}
