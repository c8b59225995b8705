/*
 * Threads a state through each migration in order, applying and recording only those that accept
 * the current state.
 */
package unnamed

import java.util.ArrayList

suspend inline fun List<Migration>.filterSuspend(state: Any?, builder: ArrayList<MigrationEntry>): Any? {
	return fold(state) { acc, v ->
		if (v.shouldMigrate(acc)) {
			builder.add(MigrationEntry(v))
			v.migrate(acc)
		} else {
			acc
		}
	}
}
