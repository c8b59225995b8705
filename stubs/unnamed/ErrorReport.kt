// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (not served), which R8 placed under the name
// unnamed.ErrorReport: the report of a failed step, with its details lines. Only the members the app's code calls; the
// ads stand-in loads and serves no ad and sends no report.
package unnamed

class ErrorReport(val error: Throwable, val cause: Throwable?) {
    val details: MutableList<String> = mutableListOf()

    companion object {
        @JvmStatic
        fun of(error: Throwable, cause: Throwable?): ErrorReport = ErrorReport(error, cause)
    }
}
