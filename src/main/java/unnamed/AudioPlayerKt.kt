package unnamed

/** Lines of text the compiled screens draw through AudioPlayerKt. */
object AudioPlayerKt {
    /** A tip of an interview's analysis: a bulleted line (c: the compiled name). */
    @JvmStatic
    fun c(tip: String, composer: Composer, changed: Int) {
        InterviewUi.text(composer, "• $tip", InterviewUi.typography(composer).k)
    }

    /** A line of plain text (ContentLambda kind 5). */
    @JvmStatic
    fun renderText(text: String, composer: Any?, changed: Int) {
        InterviewUi.text(composer as Composer, text, null)
    }

    /** The audio tab's player controls (LambdaDispatcher kind 10). */
    @JvmStatic
    fun playerSection(holder: Holder, composer: Composer, changed: Int) {
        val detail = holder.detail()
        PlayerControls(detail.state.value.audio, ClickBlock { detail.play() }, ClickBlock { detail.pause() }, detail, composer, 0)
    }
}
