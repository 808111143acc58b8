package unnamed

// The interview parts an import adds, as AudioImporter calls them on its AudioProcessor; they hand
// on to the parts repository the processor was made with.

private val AudioProcessor.partsRepository: InterviewRepository2
    get() = parts ?: throw IllegalStateException("AudioProcessor was made without the parts repository")

suspend fun AudioProcessor.getRecordings(interviewId: String): List<AudioRequest> = partsRepository.getRecordings(interviewId)

suspend fun AudioProcessor.renameRecording(id: String, name: String) = partsRepository.renameRecording(id, name)

/** Adds a part to interview [interviewId]; its audio goes to recordings/<its id>.m4a. */
suspend fun AudioProcessor.createRecording(interviewId: String, name: String, status: RecordingStatus): AudioRequest =
    partsRepository.addRecording(interviewId, name, status)

/** The part's audio is in place, [durationMs] long. */
suspend fun AudioProcessor.finishRecording(id: String, durationMs: Long) = MediaRepository(partsRepository).finalizeRecording(id, durationMs)

/** Removes a part whose import failed, with its file. */
suspend fun AudioProcessor.removeRecording(id: String) = MediaRepository(partsRepository).removePart(id, false)

/** How a further file of a multi-file import is recorded: as a lecture's recording. */
val Preferences.defaultRecordingMode: RecordingMode
    get() = RecordingMode.LECTURE
