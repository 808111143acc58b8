package unnamed

import java.util.concurrent.locks.ReentrantLock

/*
 * The database library's bookkeeping of which tables are observed (androidx.room's
 * ObservedTableStates and the step that starts or stops tracking a table), under the names
 * LectureTaskCoroutine kind 14 uses. The TableChangeTracker stand-in keeps its triggers on every
 * table, so starting or stopping the tracking of one is already done.
 */

enum class TableObserveOp { NO_OP, ADD, REMOVE }

enum class TransactionMode { DEFERRED, IMMEDIATE, EXCLUSIVE }

/** How many observers each table has, and which tables are tracked. */
class ObservedTableStates(size: Int) {
    @JvmField val syncLock = ReentrantLock()
    @JvmField val lock = ReentrantLock()
    @JvmField var syncing = false
    @JvmField var needsSync = false
    @JvmField val counts = LongArray(size)
    @JvmField val observed = BooleanArray(size)
}

/** Applies the start/stop operations inside the sync's transaction. */
class TableSyncBlock(
    private val ops: Array<TableObserveOp>,
    private val tracker: TableTracker,
    private val connection: DatabaseConnection,
    completion: Any?,
) : (DatabaseConnection) -> Any? {
    override fun invoke(transaction: DatabaseConnection): Any? = Unit
}

/** Runs [block] in a transaction of [mode] (the stand-in's transactions are all immediate). */
fun DatabaseConnection.runInTransaction(mode: TransactionMode, block: (DatabaseConnection) -> Any?): Any? =
    runInTransaction(block)
