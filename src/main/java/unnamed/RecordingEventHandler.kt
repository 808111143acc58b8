/*
 * Handles recording events. A lecture-info event either fills the name field or navigates. The
 * other known events set the repository name to the tag, to the error message or a fallback title,
 * or to the default name. Any other event type throws.
 */
package unnamed

class RecordingEventHandler(
    val source: Navigator,
    val repository: Repository,
    val tracker: Action2,
    val tag: String,
    val defaultName: String,
    val nameState: TextState,
    val fallbackTitle: String
) : StepInput<RecordingInfo2> {

    override suspend fun apply(event: RecordingInfo2) {
        when (event) {
            is LectureInfoEvent -> {
                val name = event.name
                // Navigation runs when the flag is false or the name is null, and it may receive a
                // null name.
                if (event.flag && name != null) nameState.value = name
                else source.navigate(name)
            }
            DefaultEvent -> repository.setName(tag)

            is ErrorState -> {
                // A blank message, such as "  ", is replaced by the fallback title.
                repository.setName(event.message.ifBlank { fallbackTitle })
                tracker.perform()
            }
            AlternateEvent -> repository.setName(defaultName)
            else -> throw IllegalStateException()
        }
    }

}
