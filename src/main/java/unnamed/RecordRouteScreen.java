/*
 * Each composition collects eight view model flows as state, keeps a remembered flag that shows
 * the other-language entry, and registers a permission launcher whose answer goes to
 * PermissionsAnswered. It starts two keyed effects, then lays out a full-size column: the top row,
 * a weighted box holding the form, and the entry row when the flag is set. Every node and group
 * opened here is closed before endRestartGroup, in reverse order.
 */
package unnamed;

import android.content.Context;

import com.jalteno.app.R;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The record screen (RecordRoute): a back button and the screen's title over the record form
 * (RecordScreen: title, course or project, language and hints, then the timer, the level bars, the
 * status line and the pause/resume and stop buttons), and the other-language entry while it is
 * open. On entering it checks the microphone permission (and from API 33 the notification one)
 * and asks for what is missing (RecordingAndApiTask case 8); once granted, the recording starts.
 * When the recording has been stopped and saved, onClose runs.
 */
public final class RecordRouteScreen implements Function2<Object, Object, Object> {
    private final RecordViewModel viewModel;
    /**
     * Serves both as the back button's action and as the key and callback of the recording watch.
     */
    private final Function0<Object> onClose;

    public RecordRouteScreen(RecordViewModel viewModel, Function0<Object> onClose) {
        this.viewModel = viewModel;
        this.onClose = onClose;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Must be matched by the endRestartGroup at the end of invoke.
        composer.startRestartGroup(0x52656353);
        Context context = composer.getContext();
        StateCell status = ComposeRuntime.collectAsState(viewModel.getStatus(), composer);
        StateCell title = ComposeRuntime.collectAsState(viewModel.getTitle(), composer);
        StateCell interview = ComposeRuntime.collectAsState(viewModel.getInterview(), composer);
        StateCell course = ComposeRuntime.collectAsState(viewModel.getCourse(), composer);
        StateCell courses = ComposeRuntime.collectAsState(viewModel.getCourses(), composer);
        StateCell language = ComposeRuntime.collectAsState(viewModel.getLanguage(), composer);
        StateCell hints = ComposeRuntime.collectAsState(viewModel.getHints(), composer);
        StateCell levels = ComposeRuntime.collectAsState(viewModel.getMode(), composer);
        // On the first composition the slot is Composer.EMPTY, so a state holding false is created
        // and stored; later recompositions reuse it, which keeps the entry open or closed across
        // them.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = StateFunctions.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        StateCell otherLanguage = (StateCell) remembered;

        ResultLauncher permissions = ActivityResults.rememberLauncher(new ResultContract((byte) 2), new PermissionsAnswered(viewModel), composer);
        // Keyed on viewModel, so the task runs once per view model and restarts only if a
        // different one is passed.
        Effects.launched(new RecordingAndApiTask(viewModel, permissions, context, null, (byte) 8), composer, viewModel);
        // Keyed on onClose, so the watch restarts when a new close callback arrives.
        Effects.launched((Function2) new RecordingWatch(viewModel, onClose), composer, onClose);

        Nodes.layout(composer, MeasurePolicy.column(Arrangement.TOP_OR_START, Alignment.START), Modifiers.FILL_MAX_SIZE);
        // The row stays open for the back button and title and is closed by the next endNode.
        Nodes.layout(composer, MeasurePolicy.row(new Arrangement(Arrangement.START, 8f), Alignment.CENTER_VERTICALLY),
                Modifiers.padding(Modifiers.FILL_MAX_WIDTH, 8f, 8f, 8f, 8f));
        ButtonNodes.button(composer, 0x4261636b, onClose, null, true, (Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
            Nodes.text((Composer) c, context.getString(R.string.record_back), null, Colors.UNSPECIFIED, null, 0, 1, true, 1);
            return Unit.INSTANCE;
        }, ButtonNodes.PLAIN);
        Nodes.text(composer, context.getString(R.string.record_screen_title), null, Colors.UNSPECIFIED,
                ((MaterialTheme) composer.consume(ThemeLocals.TYPOGRAPHY)).typography, 0, 1, true, 1);
        composer.endNode();

        // A weight of 1 gives the form all the height the top row and the optional entry leave.
        Nodes.layout(composer, MeasurePolicy.box(null), Modifiers.weight(Modifiers.FILL_MAX_WIDTH, 1f, true));
        RecordScreen form = new RecordScreen(status, viewModel, context, title, interview, otherLanguage, course, courses, language, hints, levels);
        ComposableLambda.remember(0x466f726d, form, composer).invoke(LayoutScope.INSTANCE, composer, 0);
        composer.endNode();

        // The two branches use different group keys, and endGroup runs in both, so showing or
        // hiding the entry keeps the slot table consistent.
        boolean entering = Boolean.TRUE.equals(otherLanguage.getValue());
        composer.startReplaceGroup(entering ? 0x4f746872 : 0x4e6f6e65);
        if (entering) {
            otherLanguageEntry(composer, context, (String) language.getValue(), otherLanguage);
        }
        composer.endGroup(false);
        // Closes the full-size column opened at the start.
        composer.endNode();
        composer.endRestartGroup();
        return Unit.INSTANCE;
    }

    /** A language the picker does not list, typed in; Done closes the entry. */
    private void otherLanguageEntry(Composer composer, Context context, String value, StateCell open) {
        Nodes.layout(composer, MeasurePolicy.row(new Arrangement(Arrangement.START, 8f), Alignment.CENTER_VERTICALLY),
                Modifiers.padding(Modifiers.FILL_MAX_WIDTH, 20f, 8f, 20f, 8f));
        // Each edit goes straight to the view model; the field shows the value collected from its
        // language flow, so text round-trips through it.
        Function1<Object, Object> onChange = text -> {
            viewModel.onLanguageChange((String) text);
            return Unit.INSTANCE;
        };
        // Sets the low 23 bits and clears bits 2, 6 and 17: 8388607 minus 4, 64 and 131072 gives
        // 8257467.
        int defaults = ((1 << 23) - 1) & ~((1 << 2) | (1 << 6) | (1 << 17));
        OutlinedTextFieldKt.outlinedTextField(value, onChange, Modifiers.weight(null, 1f, true), true, false, null,
                (Function2<Object, Object, Object>) (c, changed) -> {
                    Nodes.text((Composer) c, context.getString(R.string.language_other_hint), null, Colors.UNSPECIFIED, null, 0, 1, true, 1);
                    return Unit.INSTANCE;
                }, null, null, null, null, null, null, true, 1, 1, null, null, composer, 0, 0, defaults);
        // The handler gets the same state cell that decides whether this entry is composed.
        ButtonNodes.button(composer, 0x446f6e65, (Function0<Object>) new ToggleHandler(open, (byte) 19), null, true,
                (Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
                    Nodes.text((Composer) c, context.getString(R.string.record_other_language_done), null, Colors.UNSPECIFIED, null, 0, 1, true, 1);
                    return Unit.INSTANCE;
                }, ButtonNodes.PLAIN);
        composer.endNode();
    }

    /** The permission request's answer: with the microphone granted, the recording starts. */
    private static final class PermissionsAnswered implements Function1<Object, Object> {
        private final RecordViewModel viewModel;

        PermissionsAnswered(RecordViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Object answer) {
            // Only the microphone answer counts: a missing, null or false RECORD_AUDIO entry does
            // nothing, and the notification answer never stops the start.
            if (Boolean.TRUE.equals(((Map) answer).get("android.permission.RECORD_AUDIO"))) {
                viewModel.onPermissionsGranted();
            }
            return Unit.INSTANCE;
        }
    }
}
