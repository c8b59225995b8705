package unnamed

import androidx.room.RoomDatabase
import com.torlelio.superapp.features.quicksearch.browser.download.data.DownloadDatabase

/*
 * SuspendTaskLambda kind 0 (delete one download row by its id) names the downloads database's DAO `primaryDao()`, the
 * DAO's database `db`, and its delete step `QueryBlock` (an import alias of WorkDatabaseAction, whose kind 5 is the
 * `DELETE FROM downloads WHERE id = ?` that DownloadDao.deleteById runs too).
 */

fun DownloadDatabase.primaryDao(): DownloadDao = downloadDao()

val DownloadDao.db: RoomDatabase get() = database
