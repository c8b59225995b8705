package com.torlelio.superapp.core.appfunctions

import android.app.appfunctions.AppFunctionException
import android.app.appfunctions.ExecuteAppFunctionRequest
import android.app.appfunctions.ExecuteAppFunctionResponse
import android.app.appsearch.GenericDocument
import android.os.CancellationSignal
import android.os.Looper
import android.os.OutcomeReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** App functions: a known function id answers with a result, an unknown one with its error. */
@RunWith(RobolectricTestRunner::class)
class NextAppFunctionServiceTest {
    private val service = Robolectric.buildService(NextAppFunctionService::class.java).create().get()

    private fun execute(id: String): Pair<ExecuteAppFunctionResponse?, AppFunctionException?> {
        var result: ExecuteAppFunctionResponse? = null
        var error: AppFunctionException? = null
        val parameters = GenericDocument.Builder<GenericDocument.Builder<*>>("appfunctions", id, "Parameters").build()
        service.onExecuteFunction(ExecuteAppFunctionRequest(service.packageName, id, parameters), "caller", null,
            CancellationSignal(), object : OutcomeReceiver<ExecuteAppFunctionResponse, AppFunctionException> {
                override fun onResult(response: ExecuteAppFunctionResponse) { result = response }
                override fun onError(e: AppFunctionException) { error = e }
            })
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && error == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result to error
    }

    @Test
    fun knownFunctionAnswersAndUnknownOneFails() {
        assertNotNull(execute("devicecare.get_network_details").first)
        assertEquals("Unknown DeviceCare function: devicecare.nothing", execute("devicecare.nothing").second!!.message)
    }
}
