/*
 * Runs one prepared SQL query on a connection and turns each result row into an InterviewPart,
 * finding every column by its name.
 */
package unnamed

/** Reads the interview parts an SQL query with text arguments selects (LectureTaskCoroutine kind 4). */
class SqlQueryBlock(private val sql: String, private val args: List<String>, kind: Int) : (DatabaseConnection) -> List<InterviewPart> {
    override fun invoke(connection: DatabaseConnection): List<InterviewPart> {
        val statement = connection.prepare(sql)
        try {
            // SQLite parameters count from 1, so the argument at list index 0 binds to the first
            // placeholder; every argument binds as text.
            args.forEachIndexed { index, arg -> statement.bindString(arg, index + 1) }
            val result = ArrayList<InterviewPart>()
            while (statement.step()) {
                fun text(name: String): String? {
                    val column = CursorColumns.getColumnIndex(statement, name)
                    // A SQL NULL gives null here, so callers can tell a missing value from text.
                    return if (statement.isNull(column)) null else statement.getString(column)
                }
                fun number(name: String): Long = statement.getLong(CursorColumns.getColumnIndex(statement, name))
                // A null id, lectureId or status makes the !! throw and ends the whole read. A
                // null title or audioPath becomes an empty string, while errorMessage, transcript,
                // remoteFile and mime stay null; position is read as a long and narrowed to Int.
                result.add(
                    InterviewPart(
                        text("id")!!, text("lectureId")!!, number("position").toInt(), text("title") ?: "",
                        text("audioPath") ?: "", number("durationMs"), text("status")!!, text("errorMessage"),
                        text("transcript"), text("remoteFile"), text("mime"), number("createdAt"),
                    ),
                )
            }
            return result
        } finally {
            // Closing in finally releases the statement even when binding or a row's conversion
            // throws.
            statement.close()
        }
    }
}
