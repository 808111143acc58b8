/*
 * Renders one of ten Compose content blocks, picked by the byte `kind` that the constructors set.
 * The three stored arguments mean different things in each branch, so each branch casts them to
 * its own types. Every branch follows the same steps. It unboxes the change flags, skips to the
 * group end when the composer says nothing needs to run, and otherwise emits its rows and text.
 * Click handlers are cached in the composer's remembered slots and rebuilt only when their inputs
 * change. Branch 3 also opens nested layout nodes by hand, so its group opens and closes must stay
 * paired.
 */
package unnamed;

import android.content.Context;

import com.jalteno.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * A single class serves many call sites. The constructor picks the branch, and `invoke` runs that
 * branch each time the content is composed.
 */
public final class ScreenContentLambda3 implements ComposableContent {
    /**
     * Values 0 to 8 each have their own case in `invoke`. Any other value falls to the default
     * branch, which renders the developer, version, update and about rows.
     */
    public final byte kind;
    /**
     * The three argument fields are untyped. Their runtime classes must match the casts in the
     * branch chosen by `kind`, or `invoke` throws a ClassCastException at the cast.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Fixes `kind` at 3, the branch that lays out the flow checklist, issues and tips for the
     * audio track.
     */
    public ScreenContentLambda3(AudioTrack audioTrack, ContentColor contentColor, DatabaseAction navigator) {
        this.kind = 3;
        this.firstArg = audioTrack;
        this.secondArg = contentColor;
        this.thirdArg = navigator;
    }

    /**
     * `scope` is the layout receiver, `composer` is the active Composer, and `changed` is the
     * boxed change-flag int. Most paths return `Unit.INSTANCE`. The one exception is the default
     * of the flow-kind switch in branch 3, which returns null.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // kind selects which piece of UI this lambda renders
        switch (this.kind) {
            // Branch 0 shows a single button in a column. Its action navigates with `firstArg` as
            // the text, and its content is drawn with `secondArg`'s color.
            case 0:
                DatabaseAction navigator = (DatabaseAction) this.thirdArg;
                String text = (String) this.firstArg;
                ContentColor contentColor = (ContentColor) this.secondArg;
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer2 = (Composer) composer;
                // The cast-and-unbox throws a NullPointerException if `changed` is null. Every
                // branch relies on callers always passing a boxed int.
                int flags0 = (Integer) changed;
                // Calling `getClass()` on the receiver acts as a non-null assertion: a null scope
                // throws here, before anything is emitted.
                columnScope.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear. Example:
                // flags 16 gives 16 & 17 = 16, so false. Flags 17 gives 17, and flags 0 gives 0,
                // so both are true.
                if (composer2.shouldExecute(flags0 & 1, (flags0 & 17) != 16)) {
                    // The single `|` makes both `changed` checks run on every pass. With `||`, a
                    // true first result would skip the second call, and the composer's recorded
                    // values would drift out of step.
                    boolean navigateChanged = composer2.changed(navigator) | composer2.changed(text);
                    Object navigateAction = composer2.rememberedValue();
                    // The action is rebuilt when either input changed, or when the slot still
                    // holds the empty marker, as on the first composition. Otherwise the cached
                    // instance is reused, so the button keeps the same handler object.
                    if (navigateChanged || navigateAction == EmptyMarker2.a) {
                        // Byte 0 picks the behaviour inside `NavigateAction`. It gets the current
                        // navigator and text, so a stale cached action cannot navigate with old
                        // arguments.
                        navigateAction = new NavigateAction(navigator, text, (byte) 0);
                        composer2.updateRememberedValue(navigateAction);
                    }
                    // The remembered value is stored as Object and must be cast back to
                    // `Runnable2` here. The button content wraps a `ButtonContent` built from
                    // `contentColor`.
                    EmptyArrays.f((Runnable2) navigateAction, PaddingModifiers.a, false, null, null, null, null, ComposableLambdaKt.W(-59549902, new ButtonContent(contentColor, (byte) 0), composer2), composer2, 805306416, 508);
                } else {
                    // Taken when the composer reports nothing to run, so the content from the
                    // previous pass stays as it was.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Branch 1 shows one language option as text. `firstArg` is its code, `secondArg` is
            // the code compared against it, and `thirdArg` is the Context used to resolve names.
            case 1:
                Context context = (Context) this.thirdArg;
                String text2 = (String) this.firstArg;
                String text3 = (String) this.secondArg;
                BoxScope boxScope = (BoxScope) scope;
                Composer composer3 = (Composer) composer;
                int flags1 = (Integer) changed;
                boxScope.getClass();
                if (composer3.shouldExecute(flags1 & 1, (flags1 & 17) != 16)) {
                    context.getClass();
                    String language;
                    // A Java switch on a null String throws a NullPointerException, so null is
                    // handled first and mapped to the Russian label.
                    if (text2 != null) {
                        switch (text2) {
                            case "en":
                                language = context.getString(R.string.language_english);
                                break;
                            case "ru":
                                language = context.getString(R.string.language_russian);
                                break;
                            case "auto":
                                language = context.getString(R.string.language_same_as_lecture);
                                break;
                            default:
                                // A code with no mapping, for example "de", is shown exactly as
                                // passed, with no lookup.
                                language = text2;
                                break;
                        }
                    } else {
                        // A null code gets the same label as "ru", so null and "ru" look identical
                        // on screen.
                        language = context.getString(R.string.language_russian);
                    }
                    long checkmark;
                    // The two branches open groups with different keys, so the composer can tell
                    // which color source filled this slot when the result of `Intrinsics.h(text2,
                    // text3)` flips between passes.
                    if (Intrinsics.h(text2, text3)) {
                        composer3.startReplaceGroup(1348080083);
                        checkmark = ((ContentColor) composer3.consume(LocalsKt.c)).a;
                    } else {
                        composer3.startReplaceGroup(1348081364);
                        checkmark = ((ColorScheme) composer3.consume(ColorsLocal.a)).q;
                    }
                    // Closes whichever of the two replace groups was opened just above; exactly
                    // one of them is always open at this point.
                    composer3.endGroup(false);
                    // The label goes out with the color picked above. The only other non-default
                    // argument is the padding modifier.
                    TextKt.b(language, PaddingModifiers.a, checkmark,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer3,
                            48,
                            0,
                            262136
                    );
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Branch 2 lists the lectures held in `firstArg`. Each row navigates through
            // `thirdArg` when clicked, and `secondArg` is the Context used to format times.
            case 2:
                DerivedValue derivedValue = (DerivedValue) this.firstArg;
                DatabaseAction navigator2 = (DatabaseAction) this.thirdArg;
                Context context2 = (Context) this.secondArg;
                RowScope rowScope = (RowScope) scope;
                Composer composer4 = (Composer) composer;
                int flags2 = (Integer) changed;
                rowScope.getClass();
                if (composer4.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    // An empty list shows a no-interviews message in field `s` of the color
                    // scheme, with 20 of padding. A non-empty list opens an empty group under
                    // another key, so both cases leave one group here.
                    if (((List) derivedValue.getValue()).isEmpty()) {
                        composer4.startReplaceGroup(-1843652618);
                        String emptyText = StringResourcesKt.d0(R.string.respondent_no_interviews, composer4);
                        TextStyle style = ((MaterialTheme) composer4.consume(TypographyLocal.a)).k;
                        long color = ((ColorScheme) composer4.consume(ColorsLocal.a)).s;
                        TextKt.b(emptyText,
                                IdUtil.S(Spacing.b, 20.0f),
                                color,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                style,
                                composer4,
                                48,
                                0,
                                131064
                        );
                    } else {
                        composer4.startReplaceGroup(-1843471950);
                    }
                    composer4.endGroup(false);
                    // `getValue()` is read again rather than reused from the emptiness check. The
                    // list that is iterated is whatever the derived value holds at this moment.
                    Iterator it = ((List) derivedValue.getValue()).iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // `index` turns negative only if the count overflows int. That branch ends
                        // in `throw null` and never falls through to the row code.
                        if (index < 0) {
                            IdUtil.k0();
                            throw null;
                        }
                        LectureInfo lectureInfo = (LectureInfo) next;
                        // `BuildersKt.d` runs before every row except the first. Three lectures
                        // give two calls, and the empty else group keeps the group structure the
                        // same for the first row.
                        if (index > 0) {
                            composer4.startReplaceGroup(9596819);
                            BuildersKt.d(0, composer4);
                        } else {
                            composer4.startReplaceGroup(297512923);
                        }
                        composer4.endGroup(false);
                        // The click handler is cached per row, keyed on the navigator and on the
                        // lecture instance. A different `LectureInfo` object rebuilds the handler,
                        // even if its contents are equal.
                        boolean clickChanged = composer4.changed(navigator2) | composer4.changedInstance(lectureInfo);
                        Object clickAction = composer4.rememberedValue();
                        if (clickChanged || clickAction == EmptyMarker2.a) {
                            // Byte 17 picks the `ClickAction` behaviour. The handler captures this
                            // row's lecture, so each row navigates to its own item.
                            clickAction = new ClickAction(navigator2, lectureInfo, (byte) 17);
                            composer4.updateRememberedValue(clickAction);
                        }
                        // The clickable modifier wraps the remembered handler. `IdUtil.T` then
                        // receives 20 and 14, which are the same pair of numbers used for the
                        // row's padding elsewhere in this file's rows.
                        Modifier rowModifier = IdUtil.T(ClickableKt.j(PaddingModifiers.a, false, null, null, (Runnable2) clickAction, 15), 20.0f, 14.0f);
                        MeasurePolicy columnPolicy = RowMeasureKt.a(Arrangements.c, ComposeDefaults.w, composer4, 0);
                        // Folds the 64-bit compound key into an int as `(int)(v ^ (v >>> 32))`.
                        // For example, a key of 0x1_00000002 gives 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer4.compoundKeyHash);
                        CompositionScope composition = composer4.currentLocalMap();
                        Modifier materialized = BaseTimer.M(composer4, rowModifier);
                        CompositionDefaults.c.getClass();
                        // Opens a reusable layout node. The `endGroup(true)` at the end of the
                        // loop body closes it, and every row must keep that pairing.
                        composer4.startReusableNode();
                        // On a first composition a new node is created. On later passes the
                        // existing node in this slot is reused.
                        if (composer4.inserting) {
                            composer4.createNode(ComposeNodes.X);
                        } else {
                            composer4.useNode();
                        }
                        // The node is given its measure policy, composition locals, key hash and
                        // modifier in a fixed order. The `ComposerHelpersKt.E` call sits between
                        // the key hash and the modifier, and that order is kept in every node this
                        // file opens.
                        ComposerHelpersKt.H(ComposeDefaults.N, composer4, columnPolicy);
                        ComposerHelpersKt.H(ComposeDefaults.M, composer4, composition);
                        Integer keyHashValue = keyHash;
                        ComposerHelpersKt.H(ComposeDefaults.O, composer4, keyHashValue);
                        ComposerHelpersKt.E(composer4);
                        ComposerHelpersKt.H(ComposeDefaults.L, composer4, materialized);
                        // The first line of the row is the lecture's field `b`, in style `j` of
                        // the typography.
                        TextKt.b(lectureInfo.b, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((MaterialTheme) composer4.consume(TypographyLocal.a)).j, composer4, 0, 0, 131070
                        );
                        String courseTitle = lectureInfo.k;
                        // The project value becomes null when it is null or when `StringsKt.u0`
                        // accepts it. That value and the formatted time of fields `c` and `d` are
                        // handed on, with " · " given as the separator.
                        String subtitle = CollectionsKt.F0(ArraysKt.e0(new String[]{courseTitle == null || StringsKt.u0(courseTitle) ? null : courseTitle, TimeFormatKt.p(context2, lectureInfo.c, lectureInfo.d)}), " · ", null, null, null, 62);
                        TextStyle subtitleStyle = ((MaterialTheme) composer4.consume(TypographyLocal.a)).l;
                        TextKt.b(subtitle,
                                null,
                                ((ColorScheme) composer4.consume(ColorsLocal.a)).s,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                subtitleStyle,
                                composer4,
                                0,
                                0,
                                131066
                        );
                        // A spacer of height 6 separates the text lines from the progress call
                        // below.
                        SpacerKt.e(composer4, PaddingModifiers.c(Spacing.b, 6.0f));
                        // Fields `f` and `g` of the lecture are passed straight to `ProgressKt.a`,
                        // with no conversion.
                        ProgressKt.a(lectureInfo.f, lectureInfo.g, null, composer4, 0);
                        // Closes the node opened at `startReusableNode` for this row. Then `index`
                        // advances, so the separator check sees the next position.
                        composer4.endGroup(true);
                        index = nextIndex;
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Branch 3 builds a column for the audio track. For each flow item it shows a tick or
            // cross and a titled entry, then an optional issues block and an optional tips block.
            // Clicks on entries go to `thirdArg`.
            case 3:
                // The four node updaters are read once into locals, because this branch sets them
                // on up to four nested node kinds.
                NodeUpdater setModifier = ComposeDefaults.L;
                NodeUpdater setKeyHash = ComposeDefaults.O;
                NodeUpdater setComposition = ComposeDefaults.M;
                NodeUpdater setMeasurePolicy = ComposeDefaults.N;
                AudioTrack lesson = (AudioTrack) this.firstArg;
                ContentColor contentColor2 = (ContentColor) this.secondArg;
                DatabaseAction onNavigate = (DatabaseAction) this.thirdArg;
                RowScope rowScope2 = (RowScope) scope;
                Composer composer5 = (Composer) composer;
                int flags3 = (Integer) changed;
                rowScope2.getClass();
                if (composer5.shouldExecute(flags3 & 1, (flags3 & 17) != 16)) {
                    // The outer column gets 20 of padding. Every flow, issue and tip node below is
                    // a child of it.
                    Modifier modifier = IdUtil.S(Spacing.b, 20.0f);
                    MeasurePolicy outerPolicy = RowMeasureKt.a(Arrangements.c, ComposeDefaults.w, composer5, 0);
                    int outerKeyHash = Long.hashCode(composer5.compoundKeyHash);
                    CompositionScope outerComposition = composer5.currentLocalMap();
                    Modifier outerMaterialized = BaseTimer.M(composer5, modifier);
                    CompositionDefaults.c.getClass();
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(ComposeNodes.X);
                    } else {
                        composer5.useNode();
                    }
                    ComposerHelpersKt.H(setMeasurePolicy, composer5, outerPolicy);
                    ComposerHelpersKt.H(setComposition, composer5, outerComposition);
                    UpdaterKt.q(outerKeyHash, composer5, setKeyHash, composer5);
                    ComposerHelpersKt.H(setModifier, composer5, outerMaterialized);
                    // This replace group wraps the whole flow-item loop and is closed after the
                    // loop, before the issues block starts.
                    composer5.startReplaceGroup(-1692401305);
                    // Fields `a`, `b` and `c` of the analysis result are taken as the flow items,
                    // the issues and the tips.
                    AnalysisResult analysisResult = lesson.k;
                    ArrayList issues = analysisResult.b;
                    ArrayList flowItems = analysisResult.a;
                    // The size is cached and the list is walked by index. If the list changed size
                    // during the loop, it would not be re-checked.
                    int flowCount = flowItems.size();
                    int flowIndex = 0;
                    while (flowIndex < flowCount) {
                        Object flowObject = flowItems.get(flowIndex);
                        flowIndex++;
                        FlowItem flowItem = (FlowItem) flowObject;
                        // Each flow row gets 6 of spacing on one side only. The flag value 7
                        // passed with it tells `IdUtil.W` which of the four sides to apply.
                        Modifier itemModifier = IdUtil.W(Spacing.b, 0.0f, 0.0f, 0.0f, 6.0f, 7);
                        // Flow rows use a `RowKt` policy with `Arrangements.a`. Columns elsewhere
                        // use `RowMeasureKt` with `Arrangements.c`, so the mark and text sit side
                        // by side.
                        Measured rowPolicy = RowKt.a(Arrangements.a, ComposeDefaults.t, composer5, 0);
                        int rowKeyHash = Long.hashCode(composer5.compoundKeyHash);
                        CompositionScope rowComposition = composer5.currentLocalMap();
                        Modifier rowMaterialized = BaseTimer.M(composer5, itemModifier);
                        CompositionDefaults.c.getClass();
                        composer5.startReusableNode();
                        if (composer5.inserting) {
                            composer5.createNode(ComposeNodes.X);
                        } else {
                            composer5.useNode();
                        }
                        ComposerHelpersKt.H(setMeasurePolicy, composer5, rowPolicy);
                        ComposerHelpersKt.H(setComposition, composer5, rowComposition);
                        UpdaterKt.q(rowKeyHash, composer5, setKeyHash, composer5);
                        ComposerHelpersKt.H(setModifier, composer5, rowMaterialized);
                        // A true field `b` gives "✓" in field `l` of the content color. False
                        // gives "✗" in field `r`. The mark has a width of 24.
                        String mark = flowItem.b ? "✓" : "✗";
                        TextKt.b(mark,
                                PaddingModifiers.l(Spacing.b, 24.0f),
                                flowItem.b ? contentColor2.l : contentColor2.r,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                ((MaterialTheme) composer5.consume(TypographyLocal.a)).k,
                                composer5,
                                48,
                                0,
                                131064
                        );
                        // The text column takes weight 1 with fill set to true, so it fills the
                        // row width left after the 24-wide mark.
                        WeightModifier weight = new WeightModifier(1.0f, true);
                        // A second node is opened inside the row. Each flow item therefore has two
                        // nodes open at once, closed by the pair of `endGroup(true)` calls.
                        MeasurePolicy textPolicy = RowMeasureKt.a(Arrangements.c, ComposeDefaults.w, composer5, 0);
                        int textKeyHash = Long.hashCode(composer5.compoundKeyHash);
                        CompositionScope textComposition = composer5.currentLocalMap();
                        Modifier textMaterialized = BaseTimer.M(composer5, weight);
                        composer5.startReusableNode();
                        if (composer5.inserting) {
                            composer5.createNode(ComposeNodes.X);
                        } else {
                            composer5.useNode();
                        }
                        ComposerHelpersKt.H(setMeasurePolicy, composer5, textPolicy);
                        ComposerHelpersKt.H(setComposition, composer5, textComposition);
                        UpdaterKt.q(textKeyHash, composer5, setKeyHash, composer5);
                        ComposerHelpersKt.H(setModifier, composer5, textMaterialized);
                        int title;
                        // The ordinal of the flow kind picks a string resource. Ordinals 0 through
                        // 6 map in order, from intro to thanks.
                        switch (flowItem.a.ordinal()) {
                            case 0:
                                title = R.string.flow_intro;
                                break;
                            case 1:
                                title = R.string.flow_project;
                                break;
                            case 2:
                                title = R.string.flow_rapport;
                                break;
                            case 3:
                                title = R.string.flow_stories;
                                break;
                            case 4:
                                title = R.string.flow_emotions;
                                break;
                            case 5:
                                title = R.string.flow_questions;
                                break;
                            case 6:
                                title = R.string.flow_thanks;
                                break;
                            default:
                                CoroutineLog.j();
                                // A flow kind whose ordinal is 7 or more ends the whole call here.
                                // The method then returns null instead of Unit.INSTANCE, and no later
                                // flow item, issue or tip is emitted for that call. Adding a
                                // constant to the flow enum needs a matching case above.
                                return null;
                        }
                        // Resolves the title only after the ordinal check has passed.
                        String title2 = StringResourcesKt.d0(title, composer5);
                        String suffix = flowItem.d;
                        // A non-null suffix is passed with an em dash and spaces before it, so "x"
                        // becomes " — x". A null suffix passes an empty string.
                        String title3 = UpdaterKt.j(title2, suffix != null ? " — ".concat(suffix) : "");
                        String content = flowItem.c;
                        // The flow entry has no second value and an empty list. Its body is field
                        // `c` of the flow item, and clicks go to `onNavigate`.
                        CompositeEncoder.w(new AnalysisItem(title3, null, content, EmptyList.i), onNavigate, composer5, 8);
                        // The first `endGroup(true)` closes the weighted text node, and the second
                        // closes the row node. Swapping or dropping either would unbalance the
                        // nested nodes.
                        composer5.endGroup(true);
                        composer5.endGroup(true);
                    }
                    // Closes the replace group that wraps the flow loop.
                    composer5.endGroup(false);
                    ArrayList tips = analysisResult.c;
                    // An empty issue list still opens and closes an empty group under its own key.
                    // The slot then holds a group either way, whether or not the issues header
                    // appears.
                    if (issues.isEmpty()) {
                        composer5.startReplaceGroup(-923684723);
                        composer5.endGroup(false);
                    } else {
                        composer5.startReplaceGroup(-924037410);
                        // 12 of space, then a bold header with the typography style `k`. The same
                        // spacing and style are used for the tips header.
                        SpacerKt.e(composer5, PaddingModifiers.c(Spacing.b, 12.0f));
                        String header = StringResourcesKt.d0(R.string.analysis_flow_issues, composer5);
                        TextStyle style2 = ((MaterialTheme) composer5.consume(TypographyLocal.a)).k;
                        TextKt.b(header, null, 0L, 0L, null, TextDefaults.n, 0L, null, 0L, 0, false, 0, 0, style2, composer5, 1572864, 0, 131006
                        );
                        // Each issue becomes one column node. Its three fields `a`, `b` and `c` go
                        // directly into the entry, unlike flow items, which build a title.
                        int issueCount = issues.size();
                        int issueIndex = 0;
                        while (issueIndex < issueCount) {
                            Object issueObject = issues.get(issueIndex);
                            issueIndex++;
                            IssueItem issueItem = (IssueItem) issueObject;
                            // Each issue gets 8 of spacing on one side. The flag 13 tells
                            // `IdUtil.W` which side receives it.
                            Modifier issueModifier = IdUtil.W(Spacing.b, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                            MeasurePolicy issuePolicy = RowMeasureKt.a(Arrangements.c, ComposeDefaults.w, composer5, 0);
                            int issueKeyHash = Long.hashCode(composer5.compoundKeyHash);
                            CompositionScope issueComposition = composer5.currentLocalMap();
                            Modifier issueMaterialized = BaseTimer.M(composer5, issueModifier);
                            CompositionDefaults.c.getClass();
                            composer5.startReusableNode();
                            if (composer5.inserting) {
                                composer5.createNode(ComposeNodes.X);
                            } else {
                                composer5.useNode();
                            }
                            ComposerHelpersKt.H(setMeasurePolicy, composer5, issuePolicy);
                            ComposerHelpersKt.H(setComposition, composer5, issueComposition);
                            UpdaterKt.q(issueKeyHash, composer5, setKeyHash, composer5);
                            ComposerHelpersKt.H(setModifier, composer5, issueMaterialized);
                            CompositeEncoder.w(new AnalysisItem(issueItem.a, issueItem.b, issueItem.c, EmptyList.i), onNavigate, composer5, 8);
                            // Closes this issue's column node, which keeps one open and one close
                            // per issue.
                            composer5.endGroup(true);
                        }
                        // Closes the issues replace group opened under the non-empty key.
                        composer5.endGroup(false);
                    }
                    // Tips use the same empty and non-empty group pattern as issues, with their
                    // own pair of keys.
                    if (tips.isEmpty()) {
                        composer5.startReplaceGroup(-923278995);
                        composer5.endGroup(false);
                    } else {
                        composer5.startReplaceGroup(-923616306);
                        SpacerKt.e(composer5, PaddingModifiers.c(Spacing.b, 12.0f));
                        String header2 = StringResourcesKt.d0(R.string.analysis_flow_tips, composer5);
                        TextStyle style3 = ((MaterialTheme) composer5.consume(TypographyLocal.a)).k;
                        TextKt.b(header2, null, 0L, 0L, null, TextDefaults.n, 0L, null, 0L, 0, false, 0, 0, style3, composer5, 1572864, 0, 131006
                        );
                        // The extra 6 of space comes only after the tips header. The issues header
                        // has no such gap.
                        SpacerKt.e(composer5, PaddingModifiers.c(Spacing.b, 6.0f));
                        int tipCount = tips.size();
                        int tipIndex = 0;
                        while (tipIndex < tipCount) {
                            Object tipObject = tips.get(tipIndex);
                            tipIndex++;
                            // Each tip is cast to String, so the tips list must hold only Strings.
                            AudioPlayerKt.c((String) tipObject, composer5, 0);
                        }
                        composer5.endGroup(false);
                    }
                    // Closes the outer column node opened at the start of this branch.
                    composer5.endGroup(true);
                    return Unit.INSTANCE;
                }
                // Skips the whole branch when the composer reports nothing to run.
                composer5.skipToGroupEnd();
                return Unit.INSTANCE;
            // Branch 4 shows two switch rows. Both handlers share the `MutableState` in
            // `secondArg`, but each wraps a different `Runnable2`.
            case 4:
                Runnable2 onToggleAutoProcess = (Runnable2) this.thirdArg;
                Runnable2 onSetWifiOnly = (Runnable2) this.firstArg;
                MutableState state = (MutableState) this.secondArg;
                RowScope rowScope3 = (RowScope) scope;
                Composer composer6 = (Composer) composer;
                int flags4 = (Integer) changed;
                rowScope3.getClass();
                if (composer6.shouldExecute(flags4 & 1, (flags4 & 17) != 16)) {
                    IconKey iconKey = TranscriptKt.e;
                    // The first cached handler is keyed only on the toggle callback, not on the
                    // state. A new state object alone does not rebuild it.
                    boolean autoChanged = composer6.changed(onToggleAutoProcess);
                    Object autoAction = composer6.rememberedValue();
                    if (autoChanged || autoAction == EmptyMarker2.a) {
                        // Bytes 3 and 4 pick the behaviour inside `ToggleAction`. The two remember
                        // blocks take consecutive slots, so their order must not change.
                        autoAction = new ToggleAction(onToggleAutoProcess, state, (byte) 3);
                        composer6.updateRememberedValue(autoAction);
                    }
                    SwitchRowKt.b(iconKey, (Runnable2) autoAction, null, false, null, null, composer6, 6, 508);
                    IconKey iconKey2 = TranscriptKt.f;
                    boolean wifiChanged = composer6.changed(onSetWifiOnly);
                    Object wifiAction = composer6.rememberedValue();
                    if (wifiChanged || wifiAction == EmptyMarker2.a) {
                        wifiAction = new ToggleAction(onSetWifiOnly, state, (byte) 4);
                        composer6.updateRememberedValue(wifiAction);
                    }
                    SwitchRowKt.b(iconKey2, (Runnable2) wifiAction, null, false, null, null, composer6, 6, 508);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Branch 5 emits two toggle calls through `BaseTimer.i`, each with its own
            // `MutableState`.
            case 5:
                MutableState wifiOnly = (MutableState) this.thirdArg;
                MutableState autoProcess = (MutableState) this.firstArg;
                ContentColor contentColor3 = (ContentColor) this.secondArg;
                BoxScope boxScope2 = (BoxScope) scope;
                Composer composer7 = (Composer) composer;
                int flags5 = (Integer) changed;
                boxScope2.getClass();
                if (composer7.shouldExecute(flags5 & 1, (flags5 & 17) != 16)) {
                    boolean wifiOnlyChanged = composer7.changed(wifiOnly);
                    Object wifiOnlyHandler = composer7.rememberedValue();
                    if (wifiOnlyChanged || wifiOnlyHandler == EmptyMarker2.a) {
                        // Bytes 22 and 23 select what `ToggleHandler` does. Each handler is keyed
                        // only on its own state object.
                        wifiOnlyHandler = new ToggleHandler(wifiOnly, (byte) 22);
                        composer7.updateRememberedValue(wifiOnlyHandler);
                    }
                    BaseTimer.i((Runnable2) wifiOnlyHandler, null, false, null, null, ComposableLambdaKt.W(1317065668, new ContentLambda(StringResourcesKt.d0(R.string.settings_wifi_only, composer7), (byte) 1), composer7), composer7, 1572864, 62);
                    boolean autoProcessChanged = composer7.changed(autoProcess);
                    Object autoProcessHandler = composer7.rememberedValue();
                    if (autoProcessChanged || autoProcessHandler == EmptyMarker2.a) {
                        autoProcessHandler = new ToggleHandler(autoProcess, (byte) 23);
                        composer7.updateRememberedValue(autoProcessHandler);
                    }
                    // Unlike the first call, which wraps the wifi-only label in a new lambda, this
                    // call passes `Intrinsics.h` as its content.
                    BaseTimer.i((Runnable2) autoProcessHandler, null, false, null, null, Intrinsics.h, composer7, 1572864, 62);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Branch 6 shows the interview's project and guide as two rows. Each row calls its own
            // edit callback.
            case 6:
                LectureInfo lecture = (LectureInfo) this.thirdArg;
                Runnable2 onEditProject = (Runnable2) this.firstArg;
                Runnable2 onEditGuide = (Runnable2) this.secondArg;
                RowScope rowScope4 = (RowScope) scope;
                Composer composer8 = (Composer) composer;
                int flags6 = (Integer) changed;
                rowScope4.getClass();
                if (composer8.shouldExecute(flags6 & 1, (flags6 & 17) != 16)) {
                    String projectLabel = StringResourcesKt.d0(R.string.interview_project_label, composer8);
                    String courseTitle2 = lecture.k;
                    // The project value is shown only when it is non-null and `StringsKt.u0`
                    // rejects it. Otherwise the not-set string is used.
                    String projectName = (courseTitle2 == null || StringsKt.u0(courseTitle2)) ? null : courseTitle2;
                    if (projectName == null) {
                        projectName = StringResources.i(composer8, -1132420743, R.string.not_set, composer8, false);
                    } else {
                        // The present-value branch opens and closes an empty group under another
                        // key. That matches the group used by the fallback lookup, so both cases
                        // leave a group here.
                        composer8.startReplaceGroup(-1132422169);
                        composer8.endGroup(false);
                    }
                    BuildersKt.f(projectLabel, projectName, null, onEditProject, false, null, composer8, 0, 52);
                    BuildersKt.d(0, composer8);
                    String interviewGuide = StringResourcesKt.d0(R.string.interview_guide, composer8);
                    String guideText = lecture.p;
                    // A null guide, or one that `StringsKt.u0` accepts, yields null. Otherwise the
                    // value is reduced with the limit 3 and joined with newlines.
                    String guideSummary = guideText != null
                            ? StringsKt.u0(guideText)
                            ? null
                            : CollectionsKt.F0(CollectionsKt.O0(3, StringsKt.x0(guideText)), "\n", null, null, null, 62)
                            : null;
                    if (guideSummary == null) {
                        // The fallback lookup and the empty group in the else branch use different
                        // keys, the same pattern as the project row.
                        guideSummary = StringResources.i(composer8, -1132410650, R.string.interview_guide_none, composer8, false);
                    } else {
                        composer8.startReplaceGroup(-1132413223);
                        composer8.endGroup(false);
                    }
                    BuildersKt.f(interviewGuide, guideSummary, null, onEditGuide, false, null, composer8, 0, 52);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Branch 7 shows the summary language row. Clicking it changes the pending interview
            // language held in `firstArg`.
            case 7:
                Context context3 = (Context) this.thirdArg;
                MutableState pendingInterviewLanguage = (MutableState) this.firstArg;
                DerivedValue settings = (DerivedValue) this.secondArg;
                RowScope rowScope7 = (RowScope) scope;
                Composer composer9 = (Composer) composer;
                int flags7 = (Integer) changed;
                rowScope7.getClass();
                if (composer9.shouldExecute(flags7 & 1, (flags7 & 17) != 16)) {
                    String summaryTitle = StringResourcesKt.d0(R.string.settings_summary_language, composer9);
                    String summaryHint = StringResourcesKt.d0(R.string.settings_summary_language_hint, composer9);
                    LanguageNames languageNames = LanguageNames.a;
                    // The name comes from the current settings value. Unlike branch 1, there is no
                    // null check before the String switch.
                    String languageName = LanguageNames.a(((SettingsState) settings.getValue()).a);
                    context3.getClass();
                    // Known codes are replaced by localized names. Any other result is shown as
                    // `LanguageNames.a` returned it.
                    switch (languageName) {
                        case "en":
                            languageName = context3.getString(R.string.language_english);
                            break;
                        case "ru":
                            languageName = context3.getString(R.string.language_russian);
                            break;
                        case "auto":
                            languageName = context3.getString(R.string.language_same_as_lecture);
                            break;
                        default:
                            break;
                    }
                    boolean pendingChanged = composer9.changed(pendingInterviewLanguage);
                    Object pendingAction = composer9.rememberedValue();
                    if (pendingChanged || pendingAction == EmptyMarker2.a) {
                        // Byte 18 selects the behaviour inside `ValueChangeAction`. The action is
                        // keyed only on the pending-language state.
                        pendingAction = new ValueChangeAction(pendingInterviewLanguage, (byte) 18);
                        composer9.updateRememberedValue(pendingAction);
                    }
                    BuildersKt.f(summaryTitle, summaryHint, languageName, (Runnable2) pendingAction, false, null, composer9, 0, 48);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Branch 8 shows the audio-source row, then two rows with trailing toggles.
            case 8:
                MutableState pendingAudioDraft = (MutableState) this.thirdArg;
                DerivedValue settings2 = (DerivedValue) this.firstArg;
                SettingsViewModel viewModel = (SettingsViewModel) this.secondArg;
                RowScope rowScope5 = (RowScope) scope;
                Composer composer10 = (Composer) composer;
                int flags8 = (Integer) changed;
                rowScope5.getClass();
                if (composer10.shouldExecute(flags8 & 1, (flags8 & 17) != 16)) {
                    // The source type is read through two field steps on the settings value. Only
                    // `MIC` is tested; every other type gets the voice-recognition strings.
                    AudioSourceType audioSourceType = ((SettingsState) settings2.getValue()).a.a;
                    String audioSourceLabel = StringResourcesKt.d0(R.string.settings_audio_source, composer10);
                    // Each lookup gets a group key that depends on the branch, so the composer can
                    // tell the mic strings from the others when the source type changes.
                    String audioSourceHint = StringResources.i(composer10,
                            audioSourceType == AudioSourceType.MIC ? 1536399265 : 1536400943,
                            audioSourceType == AudioSourceType.MIC ? R.string.audio_source_mic_hint : R.string.audio_source_voice_recognition_hint,
                            composer10,
                            false
                    );
                    String audioSourceName = StringResources.i(composer10,
                            audioSourceType == AudioSourceType.MIC ? 1536404988 : 1536406506,
                            audioSourceType == AudioSourceType.MIC ? R.string.audio_source_mic : R.string.audio_source_voice_recognition,
                            composer10,
                            false
                    );
                    boolean draftChanged = composer10.changed(pendingAudioDraft);
                    Object draftAction = composer10.rememberedValue();
                    if (draftChanged || draftAction == EmptyMarker2.a) {
                        // Byte 15 selects the `ValueChangeAction` behaviour that changes the
                        // pending audio draft.
                        draftAction = new ValueChangeAction(pendingAudioDraft, (byte) 15);
                        composer10.updateRememberedValue(draftAction);
                    }
                    BuildersKt.f(audioSourceLabel, audioSourceHint, audioSourceName, (Runnable2) draftAction, false, null, composer10, 0, 48);
                    BuildersKt.d(0, composer10);
                    // The auto-process and wifi-only rows have no click handler. Their trailing
                    // content is a `SettingToggleAction` built from the view model and the
                    // settings, with bytes 1 and 2.
                    BuildersKt.f(StringResourcesKt.d0(R.string.settings_auto_process, composer10), StringResourcesKt.d0(R.string.settings_auto_process_hint, composer10), null, null, false, ComposableLambdaKt.W(838114865, new SettingToggleAction(viewModel, settings2, (byte) 1), composer10), composer10, 196608, 28);
                    BuildersKt.d(0, composer10);
                    BuildersKt.f(StringResourcesKt.d0(R.string.settings_wifi_only, composer10), StringResourcesKt.d0(R.string.settings_wifi_only_hint, composer10), null, null, false, ComposableLambdaKt.W(-581209166, new SettingToggleAction(viewModel, settings2, (byte) 2), composer10), composer10, 196608, 28);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for `kind` 9 and any other value not listed above. It shows the developer,
            // version, update and about rows.
            default:
                Context context4 = (Context) this.thirdArg;
                SettingsViewModel viewModel2 = (SettingsViewModel) this.firstArg;
                DerivedValue updateState = (DerivedValue) this.secondArg;
                RowScope rowScope6 = (RowScope) scope;
                Composer composer11 = (Composer) composer;
                int flags9 = (Integer) changed;
                rowScope6.getClass();
                if (composer11.shouldExecute(flags9 & 1, (flags9 & 17) != 16)) {
                    String developerUrl = StringResourcesKt.d0(R.string.developer_url, composer11);
                    String developerLabel = StringResourcesKt.d0(R.string.settings_developer, composer11);
                    String developerName = StringResourcesKt.d0(R.string.developer_name, composer11);
                    // The open-link action is rebuilt when either the Context instance or the
                    // resolved URL string changes.
                    boolean openChanged = composer11.changedInstance(context4) | composer11.changed(developerUrl);
                    Object openAction = composer11.rememberedValue();
                    if (openChanged || openAction == EmptyMarker2.a) {
                        // Byte 20 selects the `ClickAction` behaviour. It is given the Context and
                        // the URL string resolved from resources.
                        openAction = new ClickAction(context4, developerUrl, (byte) 20);
                        composer11.updateRememberedValue(openAction);
                    }
                    BuildersKt.f(developerLabel, null, developerName, (Runnable2) openAction, false, null, composer11, 0, 50);
                    BuildersKt.d(0, composer11);
                    // The version row has a fixed literal value and no click handler.
                    BuildersKt.f(StringResourcesKt.d0(R.string.settings_version, composer11), null, "0.5.0", null, false, null, composer11, 24960, 42);
                    BuildersKt.d(0, composer11);
                    // The update state is read once and passed into `UpdateSection.t` along with
                    // the three handlers.
                    UpdateState updateValue = (UpdateState) updateState.getValue();
                    boolean checkChanged = composer11.changedInstance(viewModel2);
                    Object checkAction = composer11.rememberedValue();
                    if (checkChanged || checkAction == EmptyMarker2.a) {
                        // Each adapter binds the view model to one no-argument void method, named
                        // with its JVM descriptor. Each is cached separately and keyed on the view
                        // model instance.
                        checkAction = new FunctionReferenceAdapter(0, viewModel2, SettingsViewModel.class, "checkUpdates", "checkUpdates()V", 0, (byte) 13);
                        composer11.updateRememberedValue(checkAction);
                    }
                    Runnable2 onCheckUpdates = (Runnable2) checkAction;
                    boolean downloadChanged = composer11.changedInstance(viewModel2);
                    Object downloadAction = composer11.rememberedValue();
                    if (downloadChanged || downloadAction == EmptyMarker2.a) {
                        downloadAction = new FunctionReferenceAdapter(0, viewModel2, SettingsViewModel.class, "downloadUpdate", "downloadUpdate()V", 0, (byte) 14);
                        composer11.updateRememberedValue(downloadAction);
                    }
                    Runnable2 onDownloadUpdate = (Runnable2) downloadAction;
                    boolean installChanged = composer11.changedInstance(viewModel2);
                    Object installAction = composer11.rememberedValue();
                    if (installChanged || installAction == EmptyMarker2.a) {
                        installAction = new FunctionReferenceAdapter(0, viewModel2, SettingsViewModel.class, "installUpdate", "installUpdate()V", 0, (byte) 15);
                        composer11.updateRememberedValue(installAction);
                    }
                    // The three handlers must stay in this order to match the parameters of
                    // `UpdateSection.t`: check, download, install.
                    UpdateSection.t(updateValue, onCheckUpdates, onDownloadUpdate, (Runnable2) installAction, composer11, 0);
                    BuildersKt.d(0, composer11);
                    String aboutText = StringResourcesKt.d0(R.string.settings_about_text, composer11);
                    TextStyle aboutStyle = ((MaterialTheme) composer11.consume(TypographyLocal.a)).k;
                    long aboutColor = ((ColorScheme) composer11.consume(ColorsLocal.a)).s;
                    // The about text is last, padded with 20 and 16 and drawn in color `s` of the
                    // color scheme.
                    Modifier modifier2 = IdUtil.T(Spacing.b, 20.0f, 16.0f);
                    TextKt.b(aboutText,
                            modifier2,
                            aboutColor,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            aboutStyle,
                            composer11,
                            48,
                            0,
                            131064
                    );
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes `kind` at 2. The Context goes into `secondArg` and the navigator into `thirdArg`,
     * matching the casts in the lecture-list branch.
     */
    public ScreenContentLambda3(DerivedValue derivedValue, DatabaseAction navigator, Context context) {
        this.kind = 2;
        this.firstArg = derivedValue;
        this.thirdArg = navigator;
        this.secondArg = context;
    }

    /**
     * The parameter order is `thirdArg`, `firstArg`, `secondArg`, then `kind`, which is not the
     * field order. Callers must pass arguments in that order for the branch casts to line up.
     */
    public ScreenContentLambda3(Object thirdArg, Object firstArg, Object secondArg, byte kind) {
        this.kind = kind;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
