/*
 * Reads and writes the respondents table through BaseDatabase. Single lookups, deletes and the
 * photo update go through task objects built from the id and a kind number, while the full list
 * and the insert carry their SQL here. observeRespondent and observeAll return flows registered on
 * the respondents table. insert replaces any row that has the same id.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** The respondents table. */
class RespondentDao(@JvmField val database: BaseDatabase) {
    suspend fun getRespondent(id: String): RespondentEntity? = database.read(DatabaseQueryTask(id, 2)) as RespondentEntity?

    fun observeRespondent(id: String): Flow<RespondentEntity?> = database.observe(arrayOf("respondents"), DatabaseQueryTask(id, 4))

    /** Every respondent by name. */
    fun observeAll(): Flow<List<RespondentEntity>> = database.observe(arrayOf("respondents")) { c ->
        c.prepare("SELECT * FROM respondents ORDER BY name COLLATE NOCASE, id").use { s ->
            val columns = listOf("id", "name", "age", "gender", "city", "occupation", "position", "experience", "contacts", "tags", "notes", "createdAt", "updatedAt", "photoId")
                .map { CursorColumns.getColumnIndexOrThrow(s, it) }
            // columns keeps each column's index in the order of the name list, so columns[i] feeds
            // the i-th RespondentEntity argument; text gives null for a NULL column.
            fun text(i: Int) = if (s.isNull(columns[i])) null else s.getText(columns[i])
            val respondents = ArrayList<RespondentEntity>()
            // Each step moves to the next row, so an empty table gives an empty list.
            while (s.step()) {
                respondents.add(
                    RespondentEntity(
                        s.getText(columns[0]), s.getText(columns[1]), text(2), text(3), text(4), text(5), text(6), text(7),
                        text(8), text(9), text(10), s.getLong(columns[11]), s.getLong(columns[12]), text(13),
                    )
                )
            }
            respondents
        }
    }

    /** Stores the respondent, replacing the row of the same id. */
    suspend fun insert(r: RespondentEntity) = database.write { c ->
        c.runSql(
            "INSERT OR REPLACE INTO respondents (id, name, age, gender, city, occupation, position, experience, contacts, tags, notes, createdAt, updatedAt, photoId) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            r.id, r.name, r.age, r.gender, r.city, r.occupation, r.position, r.experience, r.contacts, r.tags, r.notes,
            r.createdAt, r.updatedAt, r.photoId,
        )
    }

    suspend fun updatePhoto(photoId: String?, id: String) = database.write(FileOpAction(photoId, id, 14))

    suspend fun delete(id: String) = database.write(DatabaseQueryTask(id, 3))

    /** Deletes the respondent [id] (the name InterviewRepository calls the delete by). */
    suspend fun assignRespondent(id: String) = delete(id)
}

/**
 * The interview side of LectureRepository reaches this DAO under this name, as
 * interviewRepository.mediaStore.
 */
typealias MediaStore = RespondentDao
