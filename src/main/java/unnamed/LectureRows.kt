package unnamed

/** ProcessLectureWorker's name for the transcripts' time codes ([TimeCodes.format]). */
typealias Timecodes = TimeCodes

/** A stored transcript line as the pipeline and the summary text read it. */
fun SegmentEntity.toTranscriptItem(): TranscriptItem = Entry(chunkIndex, startMs, endMs, speakerId, text)

/** A stored speaker as the pipeline keeps it (its colour slot is its place in the list). */
fun SpeakerEntity.toSpeaker(): SpeakerRecord = SpeakerRecord(colorIndex, id, label, displayName, description)

/** The names of the speakers by their ids. */
fun speakerNames(speakers: Map<String, SpeakerEntity>): Map<String, String> = speakers.mapValues { it.value.displayName }
