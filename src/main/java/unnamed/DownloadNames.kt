package unnamed

import androidx.room.RoomConnections
import androidx.room.RoomDatabase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.torlelio.superapp.features.quicksearch.browser.download.data.DownloadDatabase

/*
 * SuspendTaskLambda kind 0 (delete one download row by its id) names the downloads database's DAO `primaryDao()`, the
 * DAO's database `db`, and its delete step `QueryBlock` (an import alias of WorkDatabaseAction, whose kind 5 is the
 * `DELETE FROM downloads WHERE id = ?` that DownloadDao.deleteById runs too).
 */

fun DownloadDatabase.primaryDao(): DownloadDao = downloadDao()

val DownloadDao.db: RoomDatabase get() = database

/**
 * Room 2.7's suspending query runner as kind 0 calls it (`CloseUtils.performSuspending`; devices2 moved CloseUtils'
 * copy of it out of the build): the RoomConnections stand-in over the served Room 2.6.1.
 */
suspend fun CloseUtils.Companion.performSuspending(block: (Any?) -> Any?, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
    suspendCoroutineUninterceptedOrReturn { RoomConnections.performSuspending(db, isReadOnly, inTransaction, block, it) }
