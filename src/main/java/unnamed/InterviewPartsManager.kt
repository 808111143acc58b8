package unnamed

import java.io.File

/**
 * The interview parts repository as LectureTaskCoroutine kinds 3 and 4 use it (the delete of an
 * interview's file and the recovery of parts left by a killed recording or import): the parts
 * repository under its names.
 */
typealias InterviewPartsManager = InterviewRepository2

/** Where deletions to send to the server are recorded. */
val InterviewRepository2.deletionLog: SyncEngine
    get() = service

/** Reads an audio file's duration. */
val InterviewRepository2.audioProbe: Preferences
    get() = preferences

fun InterviewRepository2.removeFile(path: String) = deleteFilesContaining(path)

/** A part whose recording finished: its duration is stored and its interview's totals follow. */
suspend fun InterviewRepository2.completeRecording(partId: String, durationMs: Long) = finalizeRecording(partId, durationMs)

/** Removes a part that holds no usable recording (its row and file); see MediaRepository.removePart. */
suspend fun InterviewRepository2.removePart(partId: String, markDeleted: Boolean) =
    MediaRepository(this).removePart(partId, markDeleted)

/** The duration probe's reading as an instance call (Kotlin does not reach a Java static through an instance). */
fun Preferences.readDuration(file: File): Long? = Preferences.readDuration(file)

/** A deletion to send: [entity] [id] is marked deleted in sync_meta. */
suspend fun SyncEngine.record(entity: String, id: String) = syncDeletion(entity, id)
