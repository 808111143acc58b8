package unnamed

import kotlinx.coroutines.flow.Flow

/** Runs a reading block on the database away from the caller's thread. */
internal suspend fun BaseDatabase.read(block: (DatabaseConnection) -> Any?): Any? = runInDatabase(this, true, false, block)

/** Runs a writing block in a transaction; the observers of the tables it changed are told after. */
internal suspend fun BaseDatabase.write(block: (DatabaseConnection) -> Any?) {
    runInDatabase(this, false, true, block)
}

/** The query block's result, again after every write to one of [tables]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> BaseDatabase.observe(tables: Array<String>, block: (DatabaseConnection) -> Any?): Flow<T> =
    observeQuery(this, tables, block) as Flow<T>

/** Runs one statement with [values] bound to its parameters in order. */
internal fun DatabaseConnection.runSql(sql: String, vararg values: Any?) {
    prepare(sql).use { statement ->
        values.forEachIndexed { i, value ->
            when (value) {
                null -> statement.bindNull(i + 1)
                is String -> statement.bindText(value, i + 1)
                is Boolean -> statement.bindLong(if (value) 1L else 0L, i + 1)
                is Number -> statement.bindLong(value.toLong(), i + 1)
                else -> throw IllegalArgumentException("Cannot bind $value")
            }
        }
        statement.step()
    }
}
