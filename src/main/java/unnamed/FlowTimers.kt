/*
 * Holds three shared singleton instances and two helpers: one wraps drawing settings into a
 * CoverElement modifier, the other posts a timed message to a slider state and resolves the
 * result.
 */
package unnamed

object FlowTimers {
    val hardPickupsPointer = PickupsPointer()
    val touchItemOverlayModifier = OverlayModifier(1)
    val suicideAnimationIsRunning = AnimationFlag(1)

    fun create(
        viewInfo: ViewInfo,
        coverPainter: CoverPainter,
        varySize: Boolean,
        keepAspectRatio: Boolean,
        elementShape: ElementShape,
    ): ElementModifier {
        return CoverElement(
            viewInfo,
            coverPainter,
            varySize,
            keepAspectRatio,
            elementShape,
        )
    }

    suspend fun delayFor(
        sliderState: SliderState,
        milliseconds: Long,
    ): PackedValue {
        // Passed inside the message and read only after perform returns, so perform must run first
        // for resolve to see the written value.
        val deferred = LongHolder()
        val message = SliderMessage(sliderState, milliseconds, deferred, null)
        sliderState.perform(Priority.Default, message)
        return sliderState.resolve(deferred.value)
    }

}
