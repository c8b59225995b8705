/*
 * Executes a named app function on the Default dispatcher and reports its FunctionOutcome through
 * the OutcomeReceiver. On success the message is wrapped in a GenericDocument of schema
 * AppFunctionResult in the appfunctions namespace, with the function name as ID. On failure the
 * errorCode is mapped to a numeric code. Any Throwable, including one from collecting arguments,
 * is logged and sent to onError with its message or a default.
 */
package unnamed

import android.app.appfunctions.AppFunctionException
import android.app.appfunctions.ExecuteAppFunctionRequest
import android.app.appfunctions.ExecuteAppFunctionResponse
import android.app.appsearch.GenericDocument
import android.os.OutcomeReceiver
import android.util.Log
import com.torlelio.superapp.core.appfunctions.NextAppFunctionService
import kotlinx.coroutines.withContext

suspend fun NextAppFunctionService.executeAppFunction(
    request: ExecuteAppFunctionRequest,
    name: String,
    callback: OutcomeReceiver<ExecuteAppFunctionResponse, AppFunctionException>,
) {
    try {
        val args = NextAppFunctionService.collectArguments(request)
        val outcome =
            withContext(
                kotlinx.coroutines.Dispatchers.Default,
                AppFunctionContinuation(name, applicationContext, args, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?,
            ) as FunctionOutcome
        if (outcome.success) {
            val doc =
                GenericDocument.Builder<GenericDocument.Builder<*>>(
                    "appfunctions",
                    name,
                    "AppFunctionResult",
                ).setPropertyString("message", outcome.message)
                    .build()

            // prepare runs before toResult, as prepareError does before each errorResult.
            AppFunctionBridge.prepare()
            callback.onResult(AppFunctionBridge.toResult(doc))
        } else {
            val code =
                when (outcome.errorCode) {
                    // Error codes 1 and 2 map to 1003 and 1001; every other value, including 0,
                    // becomes 3000.
                    1 -> 1003
                    2 -> 1001
                    else -> 3000
                }
            AppFunctionBridge.prepareError()
            callback.onError(AppFunctionBridge.errorResult(code, outcome.message))
        }
    } catch (ex: Throwable) {
        Log.e("NextAppFunctionService", "Exception during AppFunction execution for $name", ex)
        AppFunctionBridge.prepareError()
        callback.onError(AppFunctionBridge.errorResult(ex.message ?: "Execution error"))
    }
}
