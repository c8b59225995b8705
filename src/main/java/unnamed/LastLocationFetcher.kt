/*
 * Asks the Huawei fused location client for the last known location, attaching success and failure
 * listeners, then suspends until the ResultHolder's completion finishes.
 */
package unnamed

import com.huawei.hms.location.FusedLocationProviderClient

class LastLocationFetcher(
    private val fusedLocationClient: FusedLocationProviderClient,
    private val callback: LastLocationCallback
) {
    suspend fun fetch() {
        val deferred = ResultHolder()
        fusedLocationClient.lastLocation
            .addOnSuccessListener(TaskSuccessListener())
            .addOnFailureListener(TaskFailureListener())

        deferred.completion.await()
    }


}
