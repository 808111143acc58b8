/*
 * Holds one of two composable callbacks, chosen by caseIndex from the constructor used, and keeps
 * their captured values in shared fields. With caseIndex 0 it forwards twelve captured values to
 * LazerKt.showScreen. With caseIndex 1 it draws a button that is enabled while the title is
 * non-blank, whose click handler is remembered across recompositions and rebuilt only when an
 * input changes. The field names fit the second use; the first constructor stores unrelated values
 * in them, such as the host in respondent.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;

public final class ScreenContentLambda2 implements BiSuspendAction {
    public final byte caseIndex;
    /**
     * Names describe caseIndex 1; for caseIndex 0 respondent holds the EventHost, courseState the
     * layout options, languageState the panel state and hintsState the labels map.
     */
    public final Object respondent;
    public final Object titleState;
    public final Object courseState;
    public final Object languageState;
    public final Object hintsState;
    /**
     * Shared by both uses; invoke reads it directly rather than through a local copy.
     */
    public final DatabaseAction action;
    public final Object modeState;
    public final Object recordState;
    public final Object interviewState;
    public final Object lectureState;
    public final Object uiState;
    public final Object prefillState;

    /**
     * Stores the screen arguments for caseIndex 0, each in the field listed beside it, with the
     * three trailing actions in modeState, recordState and interviewState.
     */
    public ScreenContentLambda2(EventHost host, Object titleState, LayoutOptions modifier, PanelState scroll, Map labels, DatabaseAction action, DatabaseAction saveAction, DatabaseAction cancelAction, DatabaseAction openAction, BiSuspendAction onTap, BiSuspendAction onLongTap, DatabaseAction deleteAction, int seed) {
        this.caseIndex = 0;
        this.respondent = host;
        this.titleState = titleState;
        this.courseState = modifier;
        this.languageState = scroll;
        this.hintsState = labels;
        this.action = action;
        this.modeState = saveAction;
        this.recordState = cancelAction;
        this.interviewState = openAction;
        this.lectureState = onTap;
        this.uiState = onLongTap;
        this.prefillState = deleteAction;
    }

    /**
     * Stores the click inputs for caseIndex 1; every value except the action and respondent is a
     * MutableState.
     */
    public ScreenContentLambda2(DatabaseAction action, RespondentModel respondent, MutableState titleState, MutableState courseState, MutableState languageState, MutableState hintsState, MutableState modeState, MutableState recordState, MutableState interviewState, MutableState prefillState, MutableState lectureState, MutableState uiState) {
        this.caseIndex = 1;
        this.action = action;
        this.respondent = respondent;
        this.titleState = titleState;
        this.courseState = courseState;
        this.languageState = languageState;
        this.hintsState = hintsState;
        this.modeState = modeState;
        this.recordState = recordState;
        this.interviewState = interviewState;
        this.prefillState = prefillState;
        this.lectureState = lectureState;
        this.uiState = uiState;
    }

    /**
     * composer is the current Composer and changed an Integer of change flags for this call.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        byte caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object uiState = this.uiState;
        Object lectureState = this.lectureState;
        Object prefillState = this.prefillState;
        Object interviewState = this.interviewState;
        Object recordState = this.recordState;
        Object modeState = this.modeState;
        Object hintsState = this.hintsState;
        Object languageState = this.languageState;
        Object courseState = this.courseState;
        Object respondent = this.respondent;
        switch (caseIndex) {
            case 0:
                {
                    EventHost host = (EventHost) respondent;
                    LayoutOptions modifier = (LayoutOptions) courseState;
                    PanelState scroll = (PanelState) languageState;
                    Map labels = (Map) hintsState;
                    DatabaseAction saveAction = (DatabaseAction) modeState;
                    DatabaseAction cancelAction = (DatabaseAction) recordState;
                    DatabaseAction openAction = (DatabaseAction) interviewState;
                    BiSuspendAction onTap = (BiSuspendAction) lectureState;
                    BiSuspendAction onLongTap = (BiSuspendAction) uiState;
                    DatabaseAction deleteAction = (DatabaseAction) prefillState;
                    Composer composer1 = (Composer) composer;
                    ((Integer) changed).getClass();
                    // showScreen gets flags computed from 1 rather than from the incoming changed
                    // value.
                    int dirty = ComposeFlags.updateChangedFlags(1);
                    LazerKt.showScreen(host, this.titleState, modifier, scroll, labels, this.action, saveAction, cancelAction, openAction, onTap, onLongTap, deleteAction, composer1, dirty);
                    return unit;
                }
            default:
                {
                    RespondentModel respondentModel = (RespondentModel) respondent;
                    MutableState title = (MutableState) this.titleState;
                    MutableState course = (MutableState) courseState;
                    MutableState language = (MutableState) languageState;
                    MutableState hints = (MutableState) hintsState;
                    MutableState mode = (MutableState) modeState;
                    MutableState record = (MutableState) recordState;
                    MutableState interview = (MutableState) interviewState;
                    MutableState prefill = (MutableState) prefillState;
                    MutableState lecture = (MutableState) lectureState;
                    MutableState ui = (MutableState) uiState;
                    Composer composer1 = (Composer) composer;
                    int intValue = (Integer) changed;
                    // The low two bits of changed feed shouldExecute; when it returns false the
                    // group is skipped and nothing is redrawn.
                    if (composer1.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // The button is enabled only when the title text has at least one
                        // non-whitespace character.
                        boolean enabled = !StringsKt.isBlank((String) title.getValue());
                        DatabaseAction action = this.action;
                        // Plain | rather than || makes every changed check run, so the composer
                        // records all twelve inputs on each pass.
                        boolean inputsChanged = composer1.changed(action) | composer1.changedInstance(respondentModel) | composer1.changed(title) | composer1.changed(course) | composer1.changed(language) | composer1.changed(hints) | composer1.changed(mode)
                                | composer1.changed(record) | composer1.changed(interview) | composer1.changed(prefill) | composer1.changed(lecture) | composer1.changed(ui);
                        Object value = composer1.rememberedValue();
                        // Recreate the click handler only when one of its inputs changed.
                        if (inputsChanged || value == EmptyMarker2.EMPTY) {
                            ClickHandler handler = new ClickHandler(action, respondentModel, title, course, language, hints, mode, record, interview, prefill, lecture, ui);
                            composer1.updateRememberedValue(handler);
                            value = handler;
                        }
                        // The remembered handler becomes the click action, together with the
                        // enabled flag and the shared button content.
                        ButtonComposables.button((Runnable2) value, null, enabled, null, null, null, IdUtil.buttonContent, composer1, 805306368, 506);
                    } else {
                        // When skipped, the composer moves past this group without building or
                        // showing a new button.
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
