package unnamed

/** What LectureRepository is given to queue transcriptions by; it calls nothing on it. */
interface TranscriptionQueue
