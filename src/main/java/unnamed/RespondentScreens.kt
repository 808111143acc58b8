/*
 * Draws three screens: the respondents list, one respondent's editable profile with the analysis's
 * suggested values and their interviews, and a project's map of analysed interviews. Each screen
 * is a Function2 that the route table invokes with a composer. It reads its view model's flows
 * through InterviewUi.collect and reports navigation only through the callbacks it was built with.
 * Callback1 wraps a Kotlin lambda so ScreenContentLambda3 views can call back into those
 * callbacks. Every looped row sits in a movable group keyed by its item, so its composition state
 * follows the item when the list changes order.
 */
package unnamed

import com.jalteno.app.R

/** A DatabaseAction (the compiled screens' one-argument callback) that runs [block]. */
internal class Callback1(private val block: (Any?) -> Unit) : DatabaseAction {
    /**
     * Hands the argument straight to block and drops the block's result.
     */
    override fun invoke(value: Any?): Any? {
        block(value)
        // Callers get Unit whatever block did, so the action always has a non-null result.
        return kotlin.Unit
    }
}

/**
 * The respondents list (RespondentsRoute) for the navigation host: every respondent by name with
 * where they live and work; [onOpen] opens one (RespondentRoute(id)), [onNew] a new one
 * (RespondentRoute("")).
 */
class RespondentsScreen(
    private val viewModel: RespondentsViewModel,
    private val onBack: Function0<Any?>,
    private val onOpen: Function1<Any?, Any?>,
    private val onNew: Function0<Any?>,
) : Function2<Any?, Any?, Any?> {
    /**
     * The composer argument must be a Composer, or the cast throws.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val context = c.context
        // Gives the current list held by the view model's StateFlow; it starts empty there.
        val respondents = InterviewUi.collect(c, viewModel.respondents)
        val type = InterviewUi.typography(c)
        InterviewUi.column(c, Modifiers.verticalScroll(Modifiers.FILL_MAX_SIZE), 0f) {
            InterviewUi.row(c, Modifiers.padding(Modifiers.FILL_MAX_WIDTH, 8f), 8f) {
                InterviewUi.textButton(c, context.getString(R.string.action_back)) { onBack.invoke() }
                // The weight lets the title take the row's spare width, which pushes the New
                // button to the row's end.
                InterviewUi.text(c, context.getString(R.string.respondents_title), type.h, modifier = Modifiers.weight(null, 1f, true))
                InterviewUi.button(c, context.getString(R.string.respondent_new), true, true) { onNew.invoke() }
            }
            // Only an empty list shows this message; the loop below then draws no rows.
            InterviewUi.optional(c, respondents.isEmpty()) {
                InterviewUi.text(c, context.getString(R.string.respondents_empty), type.k, InterviewUi.colors(c).onSurfaceVariant, Modifiers.padding(null, 20f))
            }
            for (respondent in respondents) {
                // Keying the group by the respondent's id keeps each row's state with that
                // respondent when the list reorders.
                c.startMovableGroup(0x52736c, respondent.id)
                // Drops null and blank parts before joining: city "Oslo" and occupation "nurse"
                // give "Oslo · nurse", and a blank occupation gives "Oslo". Both missing give "",
                // which ifBlank turns into null, so the row has no second line.
                val details = listOfNotNull(respondent.city, respondent.occupation).filter { it.isNotBlank() }.joinToString(" · ")
                SettingsRows.row(c, respondent.name, details.ifBlank { null }, null, { onOpen.invoke(respondent.id) }, true, null)
                BuildersKt.d(0, c)
                c.endGroup()
            }
        }
        return kotlin.Unit
    }
}

/**
 * A respondent (RespondentRoute) for the navigation host: the profile's fields, saved with
 * [RespondentViewModel.save]; the values an interview's analysis suggests, each to accept; the
 * respondent's interviews (ScreenContentLambda3 kind 2, [onOpenInterview] with an interview's id)
 * and a way to each of their projects' maps (kind 0, [onOpenProject] with the project).
 */
class RespondentScreen(
    private val viewModel: RespondentViewModel,
    private val onBack: Function0<Any?>,
    private val onOpenInterview: Function1<Any?, Any?>,
    private val onOpenProject: Function1<Any?, Any?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val context = c.context
        val respondent = InterviewUi.collect(c, viewModel.respondent)
        // Remembered cells, one per FIELDS entry and all starting empty, so text typed into a
        // field survives recomposition.
        val fields = InterviewUi.remember(c) { List(FIELDS.size) { StateCell.of("") } }
        // Holds the respondent last copied into the fields; null until one arrives.
        val loaded = InterviewUi.remember(c) { StateCell.of(null) }
        // The fields are refilled only when a respondent arrives that differs from the last one
        // copied. Recomposing while the user types therefore keeps the edits. While the respondent
        // is null, as for a new one, the fields stay as typed.
        if (respondent != null && loaded.value != respondent) {
            loaded.value = respondent
            // values returns the texts in FIELDS order, so index i fills the field labelled
            // FIELDS[i].
            values(respondent).forEachIndexed { i, value -> fields[i].value = value }
        }
        val type = InterviewUi.typography(c)
        InterviewUi.column(c, Modifiers.padding(Modifiers.verticalScroll(Modifiers.FILL_MAX_SIZE), 16f), 10f) {
            InterviewUi.row(c, null, 8f) {
                InterviewUi.textButton(c, context.getString(R.string.action_back)) { onBack.invoke() }
                InterviewUi.text(c, respondent?.name ?: context.getString(R.string.respondent_new), type.h)
            }
            FIELDS.forEachIndexed { i, label ->
                c.startMovableGroup(0x52666c, label)
                // Only the notes field takes several lines.
                InterviewUi.textField(c, fields[i].value as String, context.getString(label), singleLine = label != R.string.respondent_notes) { fields[i].value = it }
                c.endGroup()
            }
            // Index 0 is the name field. Save stays disabled while it is blank, so text of only
            // spaces disables it too.
            val name = fields[0].value as String
            InterviewUi.button(c, context.getString(R.string.respondent_save), true, name.isNotBlank()) {
                // A null respondent gives model a blank id, so the first save creates a
                // respondent. save then points the view model at the stored id, and the screen
                // switches to that stored respondent.
                viewModel.save(model(respondent, fields.map { it.value as String }))
            }
            suggestions(c)
            // The interviews and the project links appear only once a stored respondent exists.
            InterviewUi.optional(c, respondent != null) {
                InterviewUi.text(c, context.getString(R.string.respondent_interviews), type.h)
                val interviews = ComposeRuntime.collectAsState(viewModel.interviews, c)
                ScreenContentLambda3(interviews, Callback1 { onOpenInterview.invoke(it) }, context).invoke(LayoutScope.INSTANCE, c, 0)
                val colors = c.consume(ThemeLocals.CONTENT_COLORS) as ContentColor
                // Keeps each interview's non-null, non-blank value, in first-seen order without
                // repeats, so each gets one link: "A", null, "", "A", "B" give "A" and "B".
                val projects = (interviews.value as List<*>).mapNotNull { (it as LectureInfo).k }.filter { it.isNotBlank() }.distinct()
                for (project in projects) {
                    c.startMovableGroup(0x52706d, project)
                    ScreenContentLambda3(Callback1 { onOpenProject.invoke(it) }, project, colors, 0.toByte()).invoke(LayoutScope.INSTANCE, c, 0)
                    c.endGroup()
                }
            }
        }
        return kotlin.Unit
    }

    /** The values the analysis suggests: field, stored and suggested value, the evidence, and Accept. */
    private fun suggestions(c: Composer) {
        val context = c.context
        // The suggestions list, which starts empty.
        val suggestions = InterviewUi.collect(c, viewModel.suggestions)
        val type = InterviewUi.typography(c)
        InterviewUi.optional(c, suggestions.isNotEmpty()) { InterviewUi.text(c, context.getString(R.string.respondent_suggestions), type.h) }
        for (suggestion in suggestions) {
            // Keyed by the field's name, so each field's suggestion keeps its own group.
            c.startMovableGroup(0x527367, suggestion.field.name())
            // The ordinal indexes FIELDS, so the profile field order must match the first FIELDS
            // entries, and every ordinal must stay below FIELDS.size.
            val label = context.getString(FIELDS[suggestion.field.ordinal()])
            // A stored "25" with a suggested "27" reads "25 → 27". With nothing stored, the
            // suggested value shows alone.
            val change = if (suggestion.current == null) suggestion.suggested else "${suggestion.current} → ${suggestion.suggested}"
            SettingsRows.row(c, "$label: $change", suggestion.evidence, null, null, true) { _, inner, _ ->
                InterviewUi.button(inner as Composer, context.getString(R.string.respondent_accept), false, true) { viewModel.accept(suggestion) }
                kotlin.Unit
            }
            c.endGroup()
        }
    }

    private companion object {
        /** The editable fields, the profile fields first (in ProfileField order). */
        val FIELDS = listOf(
            R.string.respondent_name, R.string.respondent_age, R.string.respondent_gender, R.string.respondent_city,
            R.string.respondent_occupation, R.string.respondent_position, R.string.respondent_experience,
            R.string.respondent_contacts, R.string.respondent_tags, R.string.respondent_notes,
        )

        /**
         * The order must match FIELDS. Missing values become "", and tags are joined with ", ", so
         * tags "a" and "b" give "a, b".
         */
        fun values(r: RespondentModel): List<String> = listOf(
            r.name, r.age.orEmpty(), r.gender.orEmpty(), r.city.orEmpty(), r.occupation.orEmpty(), r.position.orEmpty(),
            r.workExperience.orEmpty(), r.contacts.orEmpty(), r.tags.joinToString(", "), r.notes.orEmpty(),
        )

        /** The profile as the fields have it; blank fields are empty. */
        fun model(stored: RespondentModel?, v: List<String>): RespondentModel {
            // Trims the text and treats blank as absent: " Oslo " gives "Oslo", and "  " gives
            // null.
            fun opt(i: Int) = v[i].trim().ifBlank { null }
            // The name goes in untrimmed, and the tags text goes through parseTags. The id,
            // createdAt and photoId come from the stored profile; a new one gets a blank id and
            // createdAt 0.
            return RespondentModel(
                stored?.id.orEmpty(), v[0], opt(1), opt(2), opt(3), opt(4), opt(5), opt(6), opt(7), parseTags(v[8]), opt(9),
                stored?.createdAt ?: 0L, 0L, stored?.photoId,
            )
        }
    }
}

/**
 * A project's map (ProjectMapRoute) for the navigation host: its analysed interviews, each with
 * its respondent, its summary and how it went (ScreenContentLambda3 kind 3); [onOpenInterview]
 * opens one.
 */
class ProjectMapScreen(
    private val viewModel: ProjectMapViewModel,
    private val onBack: Function0<Any?>,
    private val onOpenInterview: Function1<Any?, Any?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val context = c.context
        val interviews = InterviewUi.collect(c, viewModel.interviews)
        // The theme's content colours are read once and passed to every result view below.
        val colors = c.consume(ThemeLocals.CONTENT_COLORS) as ContentColor
        val type = InterviewUi.typography(c)
        InterviewUi.column(c, Modifiers.padding(Modifiers.verticalScroll(Modifiers.FILL_MAX_SIZE), 16f), 12f) {
            InterviewUi.row(c, null, 8f) {
                InterviewUi.textButton(c, context.getString(R.string.action_back)) { onBack.invoke() }
                // The project string from the view model fills the title's format argument.
                InterviewUi.text(c, context.getString(R.string.project_map_title, viewModel.project), type.h)
            }
            InterviewUi.optional(c, interviews.isEmpty()) { InterviewUi.text(c, context.getString(R.string.project_map_empty), type.k) }
            for (interview in interviews) {
                // Keyed by the interview's id, so each row's state stays with its interview.
                c.startMovableGroup(0x506d69, interview.lectureId)
                // One action serves both the row click and the result view. It ignores its
                // argument and always opens this interview's id.
                val open = Callback1 { onOpenInterview.invoke(interview.lectureId) }
                // An interview with no respondent shows the placeholder label. An unanalysed one
                // has no summary line.
                SettingsRows.row(c, interview.respondentName ?: context.getString(R.string.project_map_no_respondent), interview.result?.summary, null, { open.invoke(null) }, true, null)
                // The result view is drawn only when result is non-null, which is what lets the !!
                // pass.
                InterviewUi.optional(c, interview.result != null) { ScreenContentLambda3(interview.result!!, colors, open).invoke(LayoutScope.INSTANCE, c, 0) }
                BuildersKt.d(0, c)
                c.endGroup()
            }
        }
        return kotlin.Unit
    }
}
