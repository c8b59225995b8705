package unnamed

import java.net.HttpURLConnection
import java.net.URL

/** Whether a DoH URL answers at all: any HTTP status counts, a failure to connect does not. */
object ReachabilityChecker {
    @JvmStatic
    fun isReachable(url: String): Boolean = try {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        try {
            connection.responseCode > 0
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        false
    }
}
