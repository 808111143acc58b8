package unnamed

import com.jalteno.app.R

/*
 * The lecture screen's parts (TranscriptScreen draws them): the player controls, the audio page
 * and the transcript page.
 */

/** Play or pause, and the position heard of the recording's length. */
fun PlayerControls(audio: AudioInfo?, onPlay: r21, onPause: r21, player: AudioPlayer, composer: Composer, changed: Int) {
    val c = composer
    c.startRestartGroup(0x504c4159)
    val playback = player.playback
    val playing = playback.isPlaying
    val ready = audio?.ready == true
    InterviewUi.row(c, Modifiers.paddingSymmetric(Modifiers.FILL_MAX_WIDTH, 0f, 8f), 12f) {
        val label = c.context.getString(if (playing) R.string.player_pause else R.string.player_play)
        Buttons.button(ClickBlock { if (playing) onPause.invoke() else onPlay.invoke() }, null, ready, null, null, null, TextContent(label), c, 0, 0)
        val length = if (playback.durationMs > 0) playback.durationMs else audio?.durationMs ?: 0L
        Nodes.text(c, LectureSharer.formatClock(playback.positionMs) + " / " + LectureSharer.formatClock(length), null, Colors.UNSPECIFIED, null, 0, 0, true, 1)
    }
    c.endRestartGroup()
}

/** The audio page: the recording's length and where the player is. */
fun AudioSection(audio: AudioInfo?, selection: WordSelection?, composer: Composer, changed: Int) {
    val c = composer
    c.startRestartGroup(0x41554449)
    val lecture = audio?.lecture
    if (lecture != null) {
        val position = selection?.positionMs ?: audio.positionMs
        val length = selection?.durationMs?.takeIf { it > 0 } ?: lecture.durationMs
        Nodes.text(c, LectureSharer.formatClock(position) + " / " + LectureSharer.formatClock(length), null, Colors.UNSPECIFIED, null, 0, 0, true, 1)
    }
    c.endRestartGroup()
}

/**
 * The transcript page: the player controls, then each line with its time and speaker; a tap on
 * a line plays from its time, a tap on its speaker picks the line (to rename the speaker).
 */
fun TranscriptSection(
    audio: AudioInfo?, segments: List<*>?, speakers: List<*>?, selection: WordSelection?, onPlay: r21, onPause: r21,
    player: AudioPlayer, onSegmentClick: t21, composer: Composer, changed: Int,
) {
    val c = composer
    c.startRestartGroup(0x54524e53)
    Nodes.layout(c, MeasurePolicy.column(Arrangement.TOP_OR_START, Alignment.START), Modifiers.padding(Modifiers.verticalScroll(Modifiers.FILL_MAX_SIZE), 20f, 0f, 20f, 0f))
    PlayerControls(audio, onPlay, onPause, player, c, 0)
    transcriptLines(c, segments.orEmpty().filterIsInstance<SegmentEntity>(), speakers.orEmpty().filterIsInstance<SpeakerEntity>(), player, onSegmentClick)
    c.endNode()
    c.endRestartGroup()
}

/** The lines of a transcript, each with its time and speaker. */
internal fun transcriptLines(c: Composer, segments: List<SegmentEntity>, speakers: List<SpeakerEntity>, player: AudioPlayer, onSpeakerClick: t21?) {
    val names = speakers.associate { it.id to it.displayName } + speakers.associate { it.label to it.displayName }
    for (segment in segments) {
        c.startMovableGroup(0x4c494e45, segment.id)
        Nodes.layout(
            c, MeasurePolicy.column(Arrangement.TOP_OR_START, Alignment.START),
            Modifiers.clickable(Modifiers.paddingSymmetric(Modifiers.FILL_MAX_WIDTH, 0f, 6f), true, ClickBlock { player.seekAndPlay(segment.startMs) }),
        )
        val speaker = segment.speakerId?.let { names[it] ?: it }
        val head = "[" + LectureSharer.formatClock(segment.startMs) + "]" + if (speaker != null) " $speaker" else ""
        Nodes.layout(c, MeasurePolicy.row(Arrangement.TOP_OR_START, Alignment.CENTER_VERTICALLY),
            if (onSpeakerClick != null) Modifiers.clickable(null, true, ClickBlock { onSpeakerClick.invoke(segment) }) else null)
        Nodes.text(c, head, null, Colors.UNSPECIFIED, null, 0, 0, true, 1)
        c.endNode()
        Nodes.text(c, segment.text, null, Colors.UNSPECIFIED, null, 0, 0, true, 0)
        c.endNode()
        c.endGroup()
    }
}

/** A click callback (kotlin's Function0) from a block. */
class ClickBlock(private val block: () -> Unit) : r21 {
    override fun invoke(): Any? {
        block()
        return Unit
    }
}

/** An interview's transcript page: [content] (the player controls) above the lines; a tap on a speaker picks the line. */
fun interviewTranscript(state: TranscriptState, actions: TranscriptActions, content: Any?, composer: Composer, changed: Int) {
    val c = composer
    c.startRestartGroup(0x49545250)
    Nodes.layout(c, MeasurePolicy.column(Arrangement.TOP_OR_START, Alignment.START), Modifiers.padding(Modifiers.verticalScroll(Modifiers.FILL_MAX_SIZE), 20f, 0f, 20f, 0f))
    (content as kotlin.jvm.functions.Function2<Any?, Any?, Any?>?)?.invoke(c, 0)
    transcriptLines(
        c, state.segments.orEmpty().filterIsInstance<SegmentEntity>(), state.speakers.orEmpty().filterIsInstance<SpeakerEntity>(),
        actions.player, ClickHandler(actions.segmentPicker, 8),
    )
    c.endNode()
    c.endRestartGroup()
}
