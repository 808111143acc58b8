/*
 * Builds the recording screen's contents inside a box scope as one column, reading the record
 * status and the form states on each call to invoke. Top to bottom, the column holds a title
 * field, a row with course and language pickers, a hints field, the elapsed-time clock, level bars
 * for the items list, an optional low-disk warning, a status line and a row with pause/resume and
 * stop buttons. Edits reach the view model through callbacks that are cached in the composer and
 * rebuilt only when the objects they capture change. Each layout node is opened and closed in
 * nested pairs, so every start must be matched by its end in the same order.
 */
package unnamed;

import android.content.Context;

import com.jalteno.app.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * Holds the states that the screen reads; invoke receives the box scope, the composer and the
 * change bits as untyped arguments and casts each one.
 */
public final class RecordScreen implements Invokable {
    /**
     * Its value is a RecordStatus. ActiveStatus supplies elapsed time, the pause flag and free
     * bytes, while StoppingStatus and StartingStatus pick the status line.
     */
    public final MutableState recordState;
    public final RecordViewModel viewModel;
    public final Context context;
    /**
     * Boolean state that switches the course and language labels and placeholder, and is passed to
     * both title field lambdas.
     */
    public final DerivedValue titleState;
    public final DerivedValue isInterviewState;
    /**
     * Stays a MutableState because it is handed to the ToggleHandler for the language picker, and
     * the composer checks it to decide when to rebuild that handler.
     */
    public final MutableState languageProvider;
    public final DerivedValue courseState;
    public final DerivedValue tagsState;
    public final DerivedValue languageState;
    public final DerivedValue hintState;
    public final DerivedValue itemsState;

    public RecordScreen(MutableState recordState, RecordViewModel viewModel, Context context, MutableState titleState, MutableState isInterviewState, MutableState languageProvider, MutableState courseState, MutableState tagsState, MutableState languageState, MutableState hintState, MutableState itemsState) {
        this.recordState = recordState;
        this.viewModel = viewModel;
        this.context = context;
        this.titleState = titleState;
        this.isInterviewState = isInterviewState;
        this.languageProvider = languageProvider;
        this.courseState = courseState;
        this.tagsState = tagsState;
        this.languageState = languageState;
        this.hintState = hintState;
        this.itemsState = itemsState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScope boxScope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int newMaskBits = (Integer) changedArg;
        // When neither bit of 6 is set, the composer is asked whether boxScope changed, and the
        // mask gains 4 if it did and 2 if it did not.
        if ((newMaskBits & 6) == 0) {
            newMaskBits |= composer.changed(boxScope) ? 4 : 2;
        }
        // shouldExecute gets the lowest bit and whether the bits under 19 differ from 18. When it
        // refuses, the else branch skips to the group end and the earlier output stays.
        if (composer.shouldExecute(newMaskBits & 1, (newMaskBits & 19) != 18)) {
            DerivedValue recordState = this.recordState;
            RecordStatus recordStatus = (RecordStatus) recordState.getValue();
            Long lowDiskBytes = null;
            // Null for any status other than ActiveStatus, and the timer, warning, hint and button
            // code below all treat null as not recording.
            ActiveStatus activeStatus = recordStatus instanceof ActiveStatus ? (ActiveStatus) recordStatus : null;
            // The modifiers wrap from the inside out: fill the box, then status-bar,
            // navigation-bar and IME padding, then the symmetric padding call.
            Modifier contentModifier = ModifierUtilsKt.paddingSymmetric(BuildersKt.imePadding(BuildersKt.navigationBarsPadding(BuildersKt.statusBarsPadding(ModifierUtilsKt.fillConstraints(PaddingModifiers.fillMaxSize, boxScope)))), 20.0f, 0.0f, 2);
            HorizontalAlignment centerHorizontally = ComposeDefaults.centerHorizontally;
            MeasurePolicy columnPolicy = RowMeasureKt.measurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap columnLocalMap = composer.currentLocalMap();
            Modifier columnModifier = BaseTimer.materializeModifier(composer, contentModifier);
            // Opens the column node: a new node is created while the composer is inserting,
            // otherwise the existing one is reused. The four setters must follow, and the matching
            // endGroup comes last.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeUiNode.factory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
            ComposerHelpersKt.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = ComposeDefaults.setLocalMap;
            ComposerHelpersKt.set(setLocalMap, composer, columnLocalMap);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setKeyHash = ComposeDefaults.setKeyHash;
            ComposerHelpersKt.set(setKeyHash, composer, columnKeyHashValue);
            ComposerHelpersKt.commitKeyHash(composer);
            NodeSetter setModifier = ComposeDefaults.setModifier;
            ComposerHelpersKt.set(setModifier, composer, columnModifier);
            Spacing base = Spacing.INSTANCE;
            SpacerKt.spacer(composer, PaddingModifiers.height(base, 24.0f));

            // Title field
            String title = (String) this.titleState.getValue();
            RecordViewModel recordViewModel = this.viewModel;
            boolean titleChanged = composer.changedInstance(recordViewModel);
            Object titleRemembered = composer.rememberedValue();
            EmptyMarker emptyMarker = EmptyMarker2.empty;
            // The onTitleChange callback is built on first composition, when the slot still holds
            // the empty marker, or after the view model instance changes. Otherwise the field
            // keeps the same callback object across recompositions.
            if (titleChanged || titleRemembered == emptyMarker) {
                ECash titleChange = new ECash(1, recordViewModel, RecordViewModel.class, "onTitleChange", "onTitleChange(Ljava/lang/String;)V", 0, (byte) 12);
                composer.updateRememberedValue(titleChange);
                titleRemembered = titleChange;
            }
            CallableReference titleCallback = (CallableReference) titleRemembered;
            RoundedCornerShape titleShape = ShapesKt.rounded(12.0f);
            TextFieldColors titleColors = EmptyArrays.recordField(composer);
            KeyboardOptions titleKeyboard = new KeyboardOptions(0, 7, 118);
            FillModifier fillWidth = PaddingModifiers.fillMaxWidth;
            DerivedValue isInterviewState = this.isInterviewState;
            OutlinedTextFieldKt.outlinedTextField(title, (DatabaseAction) titleCallback, fillWidth, false, false, null, ComposableLambdaKt.composableLambda(971269541, new TitleFieldText(isInterviewState, (byte) 0), composer), ComposableLambdaKt.composableLambda(-29786330, new TitleFieldText(isInterviewState, (byte) 1), composer), null, null, null, titleKeyboard, null, true, 0, 0, titleShape, titleColors, composer, 14156160, 12779520, 1933112);
            SpacerKt.spacer(composer, PaddingModifiers.height(base, 12.0f));

            // Course and language pickers side by side
            RowMeasurePolicy pickerRowPolicy = RowKt.measurePolicy(new ArrangementSpacing(12.0f, true, new Logger((byte) 5)), ComposeDefaults.top, composer, 6);
            int pickerRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap pickerRowLocalMap = composer.currentLocalMap();
            Modifier pickerRowModifier = BaseTimer.materializeModifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.set(setMeasurePolicy, composer, pickerRowPolicy);
            ComposerHelpersKt.set(setLocalMap, composer, pickerRowLocalMap);
            ComposerKt.applyKeyHash(pickerRowKeyHash, composer, setKeyHash, composer);
            ComposerHelpersKt.set(setModifier, composer, pickerRowModifier);
            String course = (String) this.courseState.getValue();
            List tags = (List) this.tagsState.getValue();
            boolean courseChanged = composer.changedInstance(recordViewModel);
            Object courseRemembered = composer.rememberedValue();
            if (courseChanged || courseRemembered == emptyMarker) {
                ECash courseChange = new ECash(1, recordViewModel, RecordViewModel.class, "onCourseChange", "onCourseChange(Ljava/lang/String;)V", 0, (byte) 13);
                composer.updateRememberedValue(courseChange);
                courseRemembered = courseChange;
            }
            // Label and placeholder resources are picked by reading isInterviewState here, so the
            // wording flips between interview and record strings whenever that state changes.
            PickerFieldKt.coursePicker(course, tags, (DatabaseAction) (CallableReference) courseRemembered, StrokeWidths.weight(1.25f), StringResourcesKt.stringResource(((Boolean) isInterviewState.getValue()).booleanValue() ? R.string.interview_project_label : R.string.record_course_label, composer), StringResourcesKt.stringResource(((Boolean) isInterviewState.getValue()).booleanValue() ? R.string.interview_project_placeholder : R.string.record_course_placeholder, composer), composer, 0, 0);
            String language = (String) this.languageState.getValue();
            boolean languageChanged = composer.changedInstance(recordViewModel);
            Object languageRemembered = composer.rememberedValue();
            if (languageChanged || languageRemembered == emptyMarker) {
                ECash languageChange = new ECash(1, recordViewModel, RecordViewModel.class, "onLanguageChange", "onLanguageChange(Ljava/lang/String;)V", 0, (byte) 14);
                composer.updateRememberedValue(languageChange);
                languageRemembered = languageChange;
            }
            DatabaseAction languageCallback = (DatabaseAction) (CallableReference) languageRemembered;
            MutableState languageProvider = this.languageProvider;
            boolean providerChanged = composer.changed(languageProvider);
            Object toggleRemembered = composer.rememberedValue();
            // Unlike the view-model callbacks, this handler depends only on languageProvider and
            // is rebuilt when the composer reports that state as changed.
            if (providerChanged || toggleRemembered == emptyMarker) {
                toggleRemembered = new ToggleHandler(languageProvider, (byte) 19);
                composer.updateRememberedValue(toggleRemembered);
            }
            PickerFieldKt.languagePicker(language, languageCallback, (Runnable2) toggleRemembered, StrokeWidths.weight(1.0f), StringResourcesKt.stringResource(((Boolean) isInterviewState.getValue()).booleanValue() ? R.string.interview_language_label : R.string.record_language_label, composer), composer, 0);
            // Closes the picker row, and must come before the hints field so that field lands in
            // the column and not inside the row.
            composer.endGroup(true);
            SpacerKt.spacer(composer, PaddingModifiers.height(base, 12.0f));

            // Hints field
            String hints = (String) this.hintState.getValue();
            boolean hintsChanged = composer.changedInstance(recordViewModel);
            Object hintsRemembered = composer.rememberedValue();
            if (hintsChanged || hintsRemembered == emptyMarker) {
                ECash hintsChange = new ECash(1, recordViewModel, RecordViewModel.class, "onHintsChange", "onHintsChange(Ljava/lang/String;)V", 0, (byte) 15);
                composer.updateRememberedValue(hintsChange);
                hintsRemembered = hintsChange;
            }
            CallableReference hintsCallback = (CallableReference) hintsRemembered;
            RoundedCornerShape hintsShape = ShapesKt.rounded(12.0f);
            TextFieldColors hintsColors = EmptyArrays.recordField(composer);
            KeyboardOptions hintsKeyboard = new KeyboardOptions(0, 1, 118);
            OutlinedTextFieldKt.outlinedTextField(hints, (DatabaseAction) hintsCallback, fillWidth, false, false, null, ComposableSingletons.hintsLabel, ComposableSingletons.hintsPlaceholder, null, null, null, hintsKeyboard, null, false, 3, 1, hintsShape, hintsColors, composer, 14156160, 906166272, 1277752);
            SpacerKt.spacer(composer, new TextAutoSize(1.0f, true));

            // Elapsed time as HH:MM:SS
            long elapsedMillis = activeStatus == null ? 0L : activeStatus.elapsedMillis;
            if (elapsedMillis < 0) {
                elapsedMillis = 0;
            }
            Object[] timeParts = new Object[3];
            // Example: 3,725,000 ms gives 3725 s, hours 1, remainder 125, minutes 2, seconds 5,
            // formatted as "01:02:05". %02d only sets a minimum width, so 100 hours prints as
            // "100".
            long totalSeconds = elapsedMillis / 1000;
            long hourRemainder = totalSeconds % 3600;
            timeParts[0] = Long.valueOf(totalSeconds / 3600);
            timeParts[1] = Long.valueOf(hourRemainder / 60);
            timeParts[2] = Long.valueOf(hourRemainder % 60);
            // The root locale keeps the digits and the pattern independent of the device locale.
            Locale locale = Locale.ROOT;
            String elapsedText = String.format(locale, "%02d:%02d:%02d", Arrays.copyOf(timeParts, 3));
            MaterialTheme materialTheme = MaterialTheme2.typography;
            TextStyle timerStyle = TextStyle.copyWith(((Typography) composer.consume(materialTheme)).timer, 0L, 0L, null, null, 0L, 0L, null, null, 16777151);
            MaterialTheme contentColors = LocalsKt.contentColors;
            TextKt.text(elapsedText, null, ((ContentColor) composer.consume(contentColors)).timerColor, 0L, null, null, 0L, new ColorProducer(3), 0L, 0, false, 0, 0, timerStyle, composer, 0, 0, 130042);
            SpacerKt.spacer(composer, PaddingModifiers.height(base, 36.0f));
            // Level bars are drawn from the current items list at full width and a height of 120.
            LazyRowKt.levelBars((List) this.itemsState.getValue(), PaddingModifiers.height(fillWidth, 120.0f), 0, composer, 48);
            SpacerKt.spacer(composer, PaddingModifiers.height(base, 40.0f));

            // Warn when less than 200 MiB of free space is reported
            if (activeStatus != null) {
                Long freeBytes = activeStatus.freeBytes;
                // 209715200 is 200 × 1024 × 1024. A null free-bytes value, or one at or above
                // that, shows no warning.
                if (freeBytes != null && freeBytes.longValue() < 209715200L) {
                    lowDiskBytes = freeBytes;
                }
            }
            // Both branches open a replace group with its own key, and the empty group in the else
            // branch keeps the start and end calls balanced when the warning is absent.
            if (lowDiskBytes != null) {
                composer.startReplaceGroup(1236152861);
                // The free byte count is formatted through the context and inserted as the single
                // argument of the low-disk string.
                String lowDiskText = StringResourcesKt.stringResourceArgs(R.string.record_low_disk, new Object[]{TimeFormatKt.formatBytes(this.context, lowDiskBytes.longValue())}, composer);
                TextStyle warningStyle = ((Typography) composer.consume(materialTheme)).body;
                TextKt.text(lowDiskText, null, ((ContentColor) composer.consume(contentColors)).warningColor, 0L, null, null, 0L, new ColorProducer(3), 0L, 0, false, 0, 0, warningStyle, composer, 0, 0, 130042);
                SpacerKt.spacer(composer, PaddingModifiers.height(base, 8.0f));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1236527651);
                composer.endGroup(false);
            }

            int groupKey;
            int hintRes;
            String statusText;
            // The status line is chosen in order: stopping, then starting, otherwise the paused
            // hint when an active recording is paused, else the normal record hint. Each case
            // passes its own group key to groupedString.
            if ((RecordStatus) recordState.getValue() instanceof StoppingStatus) {
                groupKey = -1761223801;
                hintRes = R.string.record_stopping;
                statusText = ComposeStrings.groupedString(composer, groupKey, hintRes, composer, false);
            } else if (!((RecordStatus) recordState.getValue() instanceof StartingStatus)) {
                int idleGroupKey;
                int idleHintRes;
                if (activeStatus != null && activeStatus.paused) {
                    idleGroupKey = -1761217718;
                    idleHintRes = R.string.record_paused_hint;
                } else {
                    idleGroupKey = -1761215421;
                    idleHintRes = R.string.record_hint;
                }
                statusText = ComposeStrings.groupedString(composer, idleGroupKey, idleHintRes, composer, false);
            } else {
                groupKey = -1761220569;
                hintRes = R.string.record_starting;
                statusText = ComposeStrings.groupedString(composer, groupKey, hintRes, composer, false);
            }
            TextStyle statusStyle = ((Typography) composer.consume(materialTheme)).body;
            MaterialTheme colorScheme = ColorsLocal.colorScheme;
            TextKt.text(statusText, null, ((ColorScheme) composer.consume(colorScheme)).hintColor, 0L, null, null, 0L, new ColorProducer(3), 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 130042);
            SpacerKt.spacer(composer, new TextAutoSize(1.0f, true));

            // Pause/resume and stop buttons, enabled only while recording
            boolean buttonsEnabled;
            // The buttons are enabled only while the status is ActiveStatus, and both stay
            // disabled during starting and stopping.
            if (activeStatus != null) {
                buttonsEnabled = true;
            } else {
                buttonsEnabled = false;
            }
            RowMeasurePolicy buttonRowPolicy = RowKt.measurePolicy(new ArrangementSpacing(56.0f, true, new Logger((byte) 5)), ComposeDefaults.centerVertically, composer, 54);
            int buttonRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap buttonRowLocalMap = composer.currentLocalMap();
            Modifier buttonRowModifier = BaseTimer.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.set(setMeasurePolicy, composer, buttonRowPolicy);
            ComposerHelpersKt.set(setLocalMap, composer, buttonRowLocalMap);
            ComposerKt.applyKeyHash(buttonRowKeyHash, composer, setKeyHash, composer);
            ComposerHelpersKt.set(setModifier, composer, buttonRowModifier);
            int pauseGroupKey;
            int pauseRes;
            // A paused active recording labels the button "resume", and every other case labels it
            // "pause".
            if (activeStatus != null && activeStatus.paused) {
                pauseGroupKey = -1814991254;
                pauseRes = R.string.record_resume;
            } else {
                pauseGroupKey = -1814989847;
                pauseRes = R.string.record_pause;
            }
            String pauseText = ComposeStrings.groupedString(composer, pauseGroupKey, pauseRes, composer, false);
            long pauseColor = ((ColorScheme) composer.consume(colorScheme)).pauseColor;
            // The action captures activeStatus as well as the view model, so it is rebuilt
            // whenever either instance changes. Otherwise it would act on a stale status.
            boolean pauseChanged = composer.changedInstance(activeStatus) | composer.changedInstance(recordViewModel);
            Object pauseAction = composer.rememberedValue();
            if (pauseChanged || pauseAction == emptyMarker) {
                pauseAction = new PauseToggleAction(activeStatus, recordViewModel, (byte) 13);
                composer.updateRememberedValue(pauseAction);
            }
            PlayerKt.recordButton(pauseText, 80.0f, pauseColor, buttonsEnabled, (Runnable2) pauseAction, ComposableLambdaKt.composableLambda(247832419, new PauseIcon(activeStatus, (byte) 22), composer), composer, 196656);
            String stopText = StringResourcesKt.stringResource(R.string.record_stop, composer);
            long stopColor = ((ColorScheme) composer.consume(colorScheme)).stopColor;
            boolean stopChanged = composer.changedInstance(recordViewModel);
            Object stopAction = composer.rememberedValue();
            if (stopChanged || stopAction == emptyMarker) {
                // The stop action depends only on the view model, so it survives status changes
                // between recompositions.
                stopAction = new StopAction(recordViewModel, (byte) 12);
                composer.updateRememberedValue(stopAction);
            }
            PlayerKt.recordButton(stopText, 104.0f, stopColor, buttonsEnabled, (Runnable2) stopAction, ComposableSingletons.stopIcon, composer, 196656);
            // Closes the button row. The next spacer and endGroup then finish the column opened at
            // the top.
            composer.endGroup(true);
            SpacerKt.spacer(composer, PaddingModifiers.height(base, 40.0f));
            composer.endGroup(true);
        } else {
            // Skips the whole body when shouldExecute returned false, leaving the previously
            // emitted nodes untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
