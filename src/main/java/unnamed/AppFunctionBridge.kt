package unnamed

import android.app.appfunctions.AppFunctionException
import android.app.appfunctions.ExecuteAppFunctionResponse
import android.app.appsearch.GenericDocument

/**
 * Builds what an app function returns to its caller: the result document, or the error with its
 * platform code (1001, 1003, 3000...). prepare/prepareError stand where R8 outlined the class
 * loading of these platform types; they do no work.
 */
object AppFunctionBridge {
    @JvmStatic
    fun prepare() {
    }

    @JvmStatic
    fun prepareError() {
    }

    @JvmStatic
    fun toResult(document: GenericDocument): ExecuteAppFunctionResponse = ExecuteAppFunctionResponse(document)

    @JvmStatic
    fun errorResult(code: Int, message: String?): AppFunctionException = AppFunctionException(code, message)

    /** A failure with no code of its own: the unknown-error code (3000). */
    @JvmStatic
    fun errorResult(message: String): AppFunctionException = AppFunctionException(3000, message)
}
