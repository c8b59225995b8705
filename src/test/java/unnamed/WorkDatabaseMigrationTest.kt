package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The downloads table's migrations 1->2->3: old rows become public downloads and gain an empty referer. */
@RunWith(RobolectricTestRunner::class)
class WorkDatabaseMigrationTest {
    @Test
    fun oldRowsBecomePublicWithNoReferer() {
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL("CREATE TABLE downloads (id TEXT PRIMARY KEY)")
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
        val db = FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
        db.execSQL("INSERT INTO downloads (id) VALUES ('a')")
        WorkDatabaseMigration(1, 2, 0.toByte()).migrate(db)
        WorkDatabaseMigration(2, 3, 1.toByte()).migrate(db)
        db.query("SELECT storageScope, referer FROM downloads").use {
            it.moveToFirst()
            assertEquals("PUBLIC", it.getString(0))
            assertEquals(true, it.isNull(1))
        }
    }
}
