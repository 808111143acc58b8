/*
 * Turns the incoming parameter into a source flow and forwards all of its values. Tag 0 observes a
 * respondent by id, tags 1 and 2 search lectures of INTERVIEW or LECTURE kind with a nullable
 * query, and any other tag reads a Boolean kind switch. Each branch casts owner to a different
 * holder type, so a tag paired with the wrong owner throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Maps each emitted key to a source flow and forwards it; tag selects the owner and the query.
class LectureFetchLambda(
    private val tag: Int,
    private val owner: Any,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(input: FlowCollector<Any?>, params: Any?) {
        when (tag) {
            0 -> {
                val respondent = params as String?
                val respondentFlow = if (respondent == null) {
                    // A null id still emits one null, so collectors get a value.
                    flowOf(null)
                } else {
                    (owner as RespondentHolder).repository.observeRespondent(respondent)
                }
                input.emitAll(respondentFlow)
            }
            1 -> {
                val request = params as String?
                val interviewsFlow = (owner as InterviewSearchHolder).repository.searchLectures(request, LectureKind.INTERVIEW)
                input.emitAll(interviewsFlow)
            }
            2 -> {
                val request = params as String?
                val result = (owner as LectureSearchHolder).repository.searchLectures(request, LectureKind.LECTURE)
                input.emitAll(result)
            }
            else -> {
                // Must be a non-null Boolean here; true picks INTERVIEW, false LECTURE.
                val key = params as Boolean
                val lectureKeyModifier = (owner as LectureListViewModel).repository
                val sourceKind = if (key) LectureKind.INTERVIEW else LectureKind.LECTURE
                val result = lectureKeyModifier.observeLecturesByKind(sourceKind)
                input.emitAll(result)
            }
        }
    }
}
