/**
 * Stands in for the database library's Kotlin helpers (androidx.room's performSuspending and
 * createFlow): a block run on the database away from the caller's thread, and a query observed as a
 * Flow that runs once at collection and again after every write to one of its tables.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

typealias TableTracker = TableChangeTracker

suspend fun <R> runInDatabase(
    database: BaseDatabase,
    readOnly: Boolean,
    inTransaction: Boolean,
    block: (DatabaseConnection) -> R,
): R = withContext(Dispatchers.IO) { database.perform(readOnly, inTransaction, block) }

suspend fun <R> runQuery(
    database: BaseDatabase,
    readOnly: Boolean,
    inTransaction: Boolean,
    block: (DatabaseConnection) -> R,
): R = runInDatabase(database, readOnly, inTransaction, block)

fun <R> observeQuery(database: BaseDatabase, tables: Array<String>, block: (DatabaseConnection) -> R): Flow<R> = flow {
    val changes = Channel<Unit>(Channel.CONFLATED)
    val tracker = database.invalidationTracker
    val observer = tracker.addObserver(tables) { changes.trySend(Unit) }
    try {
        changes.trySend(Unit)
        for (change in changes) {
            emit(runInDatabase(database, true, false, block))
        }
    } finally {
        tracker.removeObserver(observer)
    }
}
