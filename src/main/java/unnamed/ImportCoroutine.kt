/*
 * Runs one repository update for an import source, keyed by its lecture id; the mode byte picks
 * the interview-label update, the interview rename or the lecture rename.
 */
package unnamed

private const val MODE_INTERVIEW: Byte = 0
private const val MODE_INTERVIEW_RENAME: Byte = 1

/** Runs one of [source]'s repository updates with [fileName]; [mode] picks which. */
internal suspend fun ImportCoroutine(
    source: ImportSource,
    fileName: String,
    mode: Byte,
) {
    // Any mode other than 0 or 1, such as 2, falls through to renameLecture.
    when (mode) {
        MODE_INTERVIEW         -> source.interviewRepo.updateInterviewLabel(source.lectureId, fileName)
        MODE_INTERVIEW_RENAME  -> source.interviewRepo.renameInterview(source.lectureId, fileName)
        else                   -> source.repository.renameLecture(source.lectureId, fileName)
    }
}
