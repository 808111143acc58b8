/*
 * Animates through animatable with a FlingStep. Then, when the slider value is nonzero but under
 * 0.001 in magnitude, it calls set with the slider's current position and 0, first launching a
 * ScrollBody in the slider's scope if the slider is enabled.
 */
package unnamed

class SliderAnimation(
    @JvmField val animatable: AnimationSource,
    @JvmField val slider: SliderState
) : SliderCallback {

    override suspend fun animate(ai: AnimationSpec, value: Float): Float {

        val result = (animatable.animate(ai, value, FlingStep(this, ai, 7)) as Number).toFloat()

        // Settle onto the current position when only a tiny offset is left.
        if (slider.value() != 0.0f && Math.abs(slider.value()) < 0.001) {

            val k = slider.position()

            if (slider.enabled.get()) {

                Builders.launch(
                    (slider.scopeState.getValue() as ScopeHolder).scope,
                    null,
                    null,
                    ScrollBody(slider, null, 2),
                    3
                )
            }

            slider.set(k, 0.0f, false)
        }

        return result
    }
}
