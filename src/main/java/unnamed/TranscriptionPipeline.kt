/*
 * Turns a request's audio chunks into time-stamped transcript entries and a speaker list, one
 * chunk at a time. transcribe walks the chunks in order and skips any chunk that already has
 * entries. For each remaining chunk it builds a context, runs the primary engine through
 * transcribeWithFallback and transcribeChunk, and then rebuilds the speaker records. The speaker
 * map, the touched-speaker and used-engine sets, and the last speaker carry over from chunk to
 * chunk. Progress, retries and each finished chunk are reported to the sink as they happen.
 */
package unnamed

import java.util.Locale

class TranscriptionPipeline(
    val logger: Logger,
) {
    val runner = ChunkRunner()

    /**
     * Transcribes the request's chunks in order. Chunks that already have entries are skipped;
     * every newly transcribed chunk is reported to [sink] together with the updated speaker list.
     */
    suspend fun transcribe(request: TranscriptionRequest, sink: ChunkSink): ParseResult {
        // Speakers keyed by their label.
        val speakers = LinkedHashMap<String, Speaker>()
        // Seeds the map from the request, so a later chunk only adds labels that are not already
        // present.
        request.speakers.forEach { speaker ->
            speakers[speaker.label] = Speaker(speaker.label, speaker.description)
        }
        // Linked sets drop duplicate values but keep the order in which they were first added.
        val touchedSpeakers = LinkedHashSet(request.touchedSpeakers)
        val usedEngines = LinkedHashSet(request.usedEngines)
        var state: List<SpeakerRecord> = request.speakers

        // Accumulated entries, indexed by chunk.
        val accumulated = sortedMapOf<Int, List<Entry>>().apply {
            // Preloads skipped chunks so the final result still contains their entries, sorted by
            // chunk index.
            request.existingEntries.forEach { (index, entries) -> put(index, entries) }
        }

        var lastSpeaker: String? = null
        for ((index, chunk) in request.chunks.withIndex()) {
            // Lookup uses chunk.index, while onChunkStarted below receives the loop position.
            val existing = request.existingEntries[chunk.index]
            if (existing != null) {
                // Carries the speaker from stored entries forward, so the next transcribed chunk's
                // context continues from it.
                lastSpeaker = lastSpeakerId(existing)
                continue
            }

            sink.onChunkStarted(index, request.chunks.size)

            // The hint source is loaded again for every chunk rather than once per request.
            val context = ChunkContext(
                speakers.values.toList(),
                lastSpeaker,
                touchedSpeakers.toList(),
                request.hintSource.load(),
                request.strict,
            )
            val (outcome, engine) = transcribeWithFallback(
                primary = request.primary,
                fallback = request.fallback,
                chunk = chunk,
                context = context,
                sink = sink,
            )

            // When no speaker source is set, the records built for the previous chunk are used.
            val knownRecords = request.speakerSource?.load() ?: state

            // Segments without a speaker label are attributed to a single "S0" speaker
            // when the engine does not diarize.
            val defaultSpeaker = if (!engine.supportsDiarization()) {
                // A name already stored for this id takes precedence over the configured default
                // name.
                val id = SpeakerIds.speakerId(request.recordingId, "S0")
                val name = knownRecords.firstOrNull { it.id == id }?.name ?: request.naming.defaultName
                SpeakerRecord(0, id, "S0", name, null)
            } else {
                null
            }

            val entries = outcome.segments.map { segment ->
                val label = segment.speakerLabel
                val speakerId = if (label != null) {
                    // Trimming and Locale.ROOT uppercasing make labels such as " s1" and "S1"
                    // produce the same id.
                    SpeakerIds.speakerId(request.recordingId, label.trim().uppercase(Locale.ROOT))
                } else {
                    defaultSpeaker?.id
                }
                // Segment times are relative to the chunk, for example a chunk at 60000 ms plus a
                // segment start of 1500 gives 61500.
                Entry(
                    chunk.index,
                    chunk.startMs + segment.startMs,
                    chunk.startMs + segment.endMs,
                    speakerId,
                    segment.text,
                )
            }

            for (newSpeaker in outcome.newSpeakers) {
                // New speakers are added before bare labels, so a described speaker is not
                // displaced by a description-less entry.
                speakers.putIfAbsent(newSpeaker.label, newSpeaker)
            }
            for (label in outcome.segments.mapNotNull { it.speakerLabel }) {
                speakers.putIfAbsent(label, Speaker(label, null))
            }

            // Normalised label -> first non-blank description.
            val descriptions = LinkedHashMap<String, String?>()
            for (speaker in speakers.values.toList()) {
                val label = speaker.label.trim().uppercase(Locale.ROOT)
                if (label.isNotEmpty()) {
                    // Keeps the first non-blank description per label: a null description for "s1"
                    // followed by "host" for "S1" yields "host".
                    descriptions[label] = descriptions[label]
                        ?: speaker.description?.trim()?.takeIf { it.isNotEmpty() }
                }
            }

            val recordsById = knownRecords.associateBy { it.id }
            val naming = request.naming
            // Custom patterns are compiled case-insensitively for each chunk.
            val primaryPattern = naming.primaryPattern?.let { Regex(it, RegexOption.IGNORE_CASE) }
                ?: SpeakerIds.DEFAULT_PRIMARY_PATTERN
            val secondaryPattern = naming.secondaryPattern?.let { Regex(it, RegexOption.IGNORE_CASE) }
                ?: SpeakerIds.DEFAULT_SECONDARY_PATTERN

            // Only the first speaker matching the primary pattern gets the primary name;
            // secondary matches are numbered from the second one on.
            var primaryAssigned = false
            var secondaryCount = 0
            // Sorts by label number and then alphabetically; labels without a number sort first.
            var records = descriptions.keys
                .sortedWith(compareBy<String>({ SpeakerIds.labelNumber(it) }, { it }))
                .mapIndexed { position, label ->
                    val id = SpeakerIds.speakerId(request.recordingId, label)
                    val description = descriptions[label]
                    // For example, the third secondary match gets numberedSecondaryName formatted
                    // with 3; other labels use their number or their position plus one.
                    val generatedName = when {
                        description != null && primaryPattern.containsMatchIn(description) && !primaryAssigned -> {
                            primaryAssigned = true
                            naming.primaryName
                        }
                        description != null && secondaryPattern.containsMatchIn(description) -> {
                            secondaryCount++
                            if (secondaryCount == 1) {
                                naming.secondaryName
                            } else {
                                naming.numberedSecondaryName.format(secondaryCount)
                            }
                        }
                        else -> naming.numberedName.format(SpeakerIds.labelNumber(label) ?: (position + 1))
                    }
                    // A stored non-blank name and a stored order override the generated values,
                    // while a fresh description overrides the stored one.
                    val record = recordsById[id]
                    SpeakerRecord(
                        record?.order ?: position,
                        id,
                        label,
                        record?.name?.takeUnless { it.isBlank() } ?: generatedName,
                        description ?: record?.description,
                    )
                }
            // The default speaker is appended only when no record already has its id.
            if (defaultSpeaker != null && records.none { it.id == defaultSpeaker.id }) {
                records = records + defaultSpeaker
            }

            touchedSpeakers.addAll(outcome.touchedSpeakers)
            usedEngines.add(engine.getId())
            // Stored under chunk.index so the result below stays ordered by chunk.
            accumulated[chunk.index] = entries
            sink.onChunkFinished(
                ChunkResult(
                    chunk,
                    entries,
                    records,
                    engine.getId(),
                    engine.getModel(),
                    touchedSpeakers.toList(),
                    usedEngines.toList(),
                ),
            )
            // Becomes the fallback speaker list for the next chunk and the list that is finally
            // returned.
            state = records
            lastSpeaker = lastSpeakerId(entries)
        }
        val entries = accumulated.values.flatten()
        return ParseResult(entries, state, touchedSpeakers.toList(), usedEngines.toList())
    }

    // Falls back to the second engine unless there is none or the primary failed for lack of a key.
    suspend fun transcribeWithFallback(
        primary: Engine,
        fallback: Engine?,
        chunk: Chunk,
        context: ChunkContext,
        sink: ChunkSink,
    ): Pair<ChunkOutcome, Engine> {
        // Only an AuthException triggers the fallback; any other exception propagates.
        return try {
            Pair(transcribeChunk(primary, chunk, context, sink), primary)
        } catch (e: AuthException) {
            // A missing key is rethrown, as is any failure when no fallback engine exists.
            if (fallback != null && e.code != ErrorCode.NO_KEY) {
                logger.warn(
                    "TranscriptionPipeline",
                    "Primary engine ${primary.getId()} failed on chunk ${chunk.index} (${e.code}), falling back to ${fallback.getId()}",
                    null,
                )
                // If the fallback fails as well, its exception propagates to the caller.
                Pair(transcribeChunk(fallback, chunk, context, sink), fallback)
            } else {
                throw e
            }
        }
    }

    /**
     * Wraps the engine call in the runner with a descriptive label and forwards each retry's
     * attempt number to the sink.
     */
    suspend fun transcribeChunk(
        engine: Engine,
        chunk: Chunk,
        context: ChunkContext,
        sink: ChunkSink,
    ): ChunkOutcome = runner.execute(
        "chunk ${chunk.index} via ${engine.getId()}",
        logger,
        { attempt: Int -> sink.onRetry(attempt) },
        { engine.transcribe(chunk, context) },
    )

}
