package unnamed

import androidx.datastore.core.DataMigration

/**
 * The migrations filterSuspend runs are the served DataStore's DataMigration; the
 * alias keeps the name its caller uses.
 */
typealias Migration = DataMigration<Any?>

/**
 * One migration that ran, kept so its clean-up can run once the migrated data is written, as
 * DataStore's migration initializer keeps a clean-up per migration run.
 */
class MigrationEntry(val migration: Migration) {
    suspend fun cleanUp() {
        migration.cleanUp()
    }
}
