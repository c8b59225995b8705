/*
 * Builds a DataQuery from kind, start, end and name, and runs it through
 * DbHelpers.performSuspending on the download database.
 */
package unnamed

class DataQueryTask(
    private val source: EncoderOptions,
    private val name: String,
    private val kind: Int,
    private val start: Long,
    private val end: Long,
) {

    suspend fun run() {
        DbHelpers.performSuspending(DataQuery(kind, start, end, name), (source.dao as DownloadDao).db, false, true)
    }

}
